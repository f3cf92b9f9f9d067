/*
 * Creates a named sheet in the parent workbook tag at start and exposes it to nested cell and grid
 * tags through getSheet; if the parent is not a workbook tag, the sheet stays null.
 */
package com.peldevan.taglib.excel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.poi.ss.usermodel.Sheet;

public class ExcelSheetTag extends TagSupport
{

  private static final long serialVersionUID=1L;

  private Sheet sheet;

  private String name;

  public Sheet getSheet()
  {
    return sheet;
  }

  public int doStartTag() throws JspException
  {
    ExcelWorkbookTag wb;

    if(getParent() instanceof ExcelWorkbookTag)
    {
      wb=(ExcelWorkbookTag)getParent();
      sheet=wb.getWorkbook().createSheet(name);
    }
    return EVAL_BODY_INCLUDE;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name=name;
  }

}
