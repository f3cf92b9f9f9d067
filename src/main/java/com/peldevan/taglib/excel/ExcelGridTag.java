/*
 * Renders a table onto the enclosing sheet. doStartTag reads the row data from the request
 * attribute named by dataIndex and starts empty column lists, which child tags fill through the
 * add methods while the body runs. doEndTag then writes a bold 14-point header row at row, one
 * data row per JSON object below it, and the column widths.
 */
package com.peldevan.taglib.excel;

import com.peldevan.json.JsonA;
import com.peldevan.json.JsonE;
import com.peldevan.json.JsonO;

import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellUtil;

public class ExcelGridTag extends TagSupport
{
  
  private static final long serialVersionUID=1L;

  private String row;
  
  private String col;
  
  private String dataIndex;
  
  private ArrayList<String> headers;
  
  private ArrayList<String> dataIndexes;
  
  private ArrayList<String> widths;
  
  private JsonA data;
  
  /**
   * These are valid only after doStartTag has created the lists. Child tags add all three per
   * column, so index i lines up across headers, dataIndexes and widths.
   */
  public void addHeader(String header)
  {
    headers.add(header);
  }
  
  public void addDataIndex(String dataindex)
  {
    dataIndexes.add(dataindex);
  }
  
  public void addWidth(String width)
  {
    widths.add(width);
  }
  
  public int doStartTag() throws JspException
  {
    data=(JsonA)pageContext.getRequest().getAttribute(dataIndex);
    
    headers=new ArrayList<String>();
    dataIndexes=new ArrayList<String>();
    widths=new ArrayList<String>();
    return EVAL_BODY_INCLUDE;
  }
  
  public int doEndTag() throws JspException
  {
    JsonO ob;
    Row datarow;
    Row headerrow;
    Font font;
    CellStyle style;
    Cell cell;
    ExcelSheetTag sheet;
    ExcelWorkbookTag wb;
    
    if(getParent() instanceof ExcelSheetTag)
    {
      sheet=(ExcelSheetTag)getParent();
      wb=(ExcelWorkbookTag)sheet.getParent();
      
      // 创建行
      headerrow=CellUtil.getRow(Short.valueOf(row),sheet.getSheet());
      
      // 创建表头样式
      font=wb.getWorkbook().createFont();
      // One font and style are shared by all header cells.
      font.setFontHeightInPoints((short)14);
      font.setBold(true);
      style=wb.getWorkbook().createCellStyle();
      style.setFont(font);
      // 创建表头列
      for(int i=0; i<headers.size(); i++)
      {
        cell=headerrow.createCell(Short.valueOf(col)+i);
        cell.setCellValue(headers.get(i));
        cell.setCellStyle(style);
        // Each header column is auto-sized to its header text; fixed widths set after the data
        // rows override this for the columns that have one.
        sheet.getSheet().autoSizeColumn(Short.valueOf(col)+i);
      }
      
      // 开始创建数据行
      int rownum=Short.valueOf(row)+1; 
      try
      {
        for(int i=0; i<data.size(); i++)
        {
          datarow=CellUtil.getRow(rownum,sheet.getSheet());
          ob=data.getJsonO(i);
          for(int j=0; j<dataIndexes.size(); j++)
          {
            cell=datarow.createCell(Short.valueOf(col)+j);
            // Each row looks up every column key, in the order the columns were added, and writes
            // the value as a string cell.
            cell.setCellValue(ob.getString(dataIndexes.get(j)));
          }
          rownum++;
        }
        
        // 创建固定列宽
        for(int i=0; i<widths.size(); i++)
        {
          // Widths must parse as integers and are scaled by 256 into POI's unit; a widths list
          // shorter than the headers leaves the remaining columns auto-sized.
          sheet.getSheet().setColumnWidth(Short.valueOf(col)+i,Integer.valueOf(widths.get(i))*256);
        }
        
      }
      catch(JsonE e)
      {
        // A row without one of the column keys fails the page, as in ExcelCellTag.
        e.printStackTrace();
        throw new JspException(e);
      }
    }
    return EVAL_PAGE;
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

  public String getDataIndex()
  {
    return dataIndex;
  }

  public void setDataIndex(String dataIndex)
  {
    this.dataIndex=dataIndex;
  }

}
