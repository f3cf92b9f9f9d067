/*
 * Writes one cell into the sheet of an enclosing sheet tag, whose own parent must be the workbook
 * tag. doStartTag gets or creates the row and creates the cell at col. It fills the cell from the
 * text attribute or from the request's celldata object, then sets the column width, an optional
 * font and alignment, and a merged region. Outside a sheet tag it does nothing but include the
 * body.
 */
package com.peldevan.taglib.excel;

import com.peldevan.json.JsonE;
import com.peldevan.json.JsonO;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellUtil;

public class ExcelCellTag extends TagSupport
{
  private static final long serialVersionUID = 1L;

  private Cell cell;

  private String row;

  private String col;

  private String width;

  private String autoWidth;

  private String rowspan;

  private String colspan;

  private String value;

  private String align;

  private String fontSize;

  private String fontName;

  private String text;

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    this.text=text;
  }

  public int doStartTag() throws JspException
  {
    JsonO obj;
    ExcelSheetTag sheet;
    ExcelWorkbookTag wb;
    Row sheetrow;
    Font font;
    CellRangeAddress region;
    CellStyle style;

    if(getParent() instanceof ExcelSheetTag)
    {
      sheet=(ExcelSheetTag)getParent();
      // The cast assumes the sheet tag sits directly inside the workbook tag; the workbook is
      // needed only to create fonts and styles.
      wb=(ExcelWorkbookTag)sheet.getParent();

      // 创建row
      sheetrow=CellUtil.getRow(Short.valueOf(row),sheet.getSheet());

      // 创建单元格
      cell=sheetrow.createCell(Short.valueOf(col));

      // 值设定
      if(text!=null)
      {
        cell.setCellValue(text);
      }
      else
      {
        // Without text, value names a key in the JsonO that the request holds as celldata; a
        // failed lookup is rethrown as JspException and stops the page.
        obj=(JsonO)pageContext.getRequest().getAttribute("celldata");
        try
        {
          cell.setCellValue(obj.getString(value));
        }
        catch(JsonE e)
        {
          e.printStackTrace();
          throw new JspException(e);
        }
      }

      // 宽度设定
      if(autoWidth!=null&&autoWidth.equals("true"))
      {
        // autoWidth "true" wins over width; any other autoWidth value falls through to the fixed
        // width check.
        sheet.getSheet().autoSizeColumn(Short.valueOf(col));
      }
      else if(width!=null)
      {
        // POI widths are in 1/256 of a character, so width 20 becomes 5120.
        sheet.getSheet().setColumnWidth(Short.valueOf(col),Short.valueOf(width)*256);
      }

      // 样式设定
      if(fontSize!=null||fontName!=null||align!=null)
      {
        // 字体设定
        font=wb.getWorkbook().createFont();

        // 字体大小
        if(fontSize!=null)
        {
          font.setFontHeightInPoints(Short.valueOf(fontSize));
        }

        // 字体名称
        if(fontName!=null)
        {
          font.setFontName(fontName);
        }
        // A new font and style are created for each styled cell rather than shared between cells.
        style=wb.getWorkbook().createCellStyle();

        // 对齐方式
        if(align!=null)
        {
          // Only right and center change the alignment; any other value keeps the style's default.
          if(align.equals("right"))
          {
            style.setAlignment(CellStyle.ALIGN_RIGHT);
          }
          if(align.equals("center"))
          {
            style.setAlignment(CellStyle.ALIGN_CENTER);
          }
        }

        style.setFont(font);
        cell.setCellStyle(style);
      }

      // 合并
      if(rowspan!=null||colspan!=null)
      {
        // Spans give inclusive end indexes: row 2 with rowspan 3 gives rows 2 to 4, and a missing
        // span keeps the region one row or column wide.
        int rs=rowspan==null?Short.valueOf(row):Short.valueOf(rowspan)+Short.valueOf(row)-1;
        int cs=colspan==null?Short.valueOf(col):Short.valueOf(colspan)+Short.valueOf(col)-1;
        region=new CellRangeAddress(Short.valueOf(row),rs,Short.valueOf(col),cs);
        sheet.getSheet().addMergedRegion(region);
      }
    }
    return EVAL_BODY_INCLUDE;
  }

  public String getAlign()
  {
    return align;
  }

  public void setAlign(String align)
  {
    this.align=align;
  }

  public String getWidth()
  {
    return width;
  }

  public void setWidth(String width)
  {
    this.width=width;
  }

  public String getAutoWidth()
  {
    return autoWidth;
  }

  public void setAutoWidth(String autoWidth)
  {
    this.autoWidth=autoWidth;
  }

  public String getRowspan()
  {
    return rowspan;
  }

  public void setRowspan(String rowspan)
  {
    this.rowspan=rowspan;
  }

  public String getColspan()
  {
    return colspan;
  }

  public void setColspan(String colspan)
  {
    this.colspan=colspan;
  }

  public String getFontSize()
  {
    return fontSize;
  }

  public void setFontSize(String fontSize)
  {
    this.fontSize=fontSize;
  }

  public String getFontName()
  {
    return fontName;
  }

  public void setFontName(String fontName)
  {
    this.fontName=fontName;
  }

  public String getRow()
  {
    return row;
  }

  public void setRow(String row)
  {
    this.row=row;
  }

  public String getCol()
  {
    return col;
  }

  public void setCol(String col)
  {
    this.col=col;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value=value;
  }

}
