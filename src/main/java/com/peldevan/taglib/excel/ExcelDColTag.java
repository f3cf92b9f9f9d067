/*
 * Feeds column definitions to the enclosing grid tag. It reads the JsonA stored under the request
 * attribute named by dataIndex, and for each entry adds its header, dataindex and width to the
 * grid in the same order. It must run inside the grid's body, after the grid's doStartTag.
 */
package com.peldevan.taglib.excel;

import com.peldevan.json.JsonA;
import com.peldevan.json.JsonO;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ExcelDColTag extends TagSupport
{
  
  private static final long serialVersionUID=1L;
  
  private String dataIndex;
  
  private JsonA data;
  
  public int doStartTag() throws JspException 
  { 
	ExcelGridTag grid;
	JsonO obj;
	int size;
	
	if(getParent() instanceof ExcelGridTag)
	{
	  grid=(ExcelGridTag)getParent();
	  data=(JsonA)pageContext.getRequest().getAttribute(dataIndex);
	  size=data.size();
	  
	  for (int i=0; i<size; i++) 
      {
		obj=data.getJsonO(i);
		grid.addHeader(obj.getString("header"));
		grid.addDataIndex(obj.getString("dataindex"));
		grid.addWidth(obj.getString("width"));
      }
    }	  
	return EVAL_BODY_INCLUDE;	  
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
