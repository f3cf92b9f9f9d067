/*
 * Holds an HSSFWorkbook (.xls format) for nested sheet tags, created fresh at each start tag. At
 * the end tag it writes the whole workbook to the response's binary output stream and closes it.
 * IO errors are only printed.
 */
package com.peldevan.taglib.excel;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;

public class ExcelWorkbookTag extends TagSupport
{
  
  private static final long serialVersionUID=1L;

  private Workbook wb;
  
  public Workbook getWorkbook()
  {
    return wb;
  }
  
  public int doStartTag() throws JspException 
  {   
    
    wb=new HSSFWorkbook();//创建excel文档
    
    return EVAL_BODY_INCLUDE;	    
  }
  
  public int doEndTag() throws JspException 
  {
    OutputStream out;
	
	try 
	{
	  out=pageContext.getResponse().getOutputStream();
      wb.write(out);//写到客户端
      out.flush();
      out.close();
      // Discards any JSP text already buffered so it is not sent after the binary workbook data.
      pageContext.getOut().clear();
      pageContext.pushBody();//这两个组合用于去除response中的默认转换流
	} 
	catch (IOException e) 
	{
	  e.printStackTrace();
	}
	
	return EVAL_PAGE;
  }
}
