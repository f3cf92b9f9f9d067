/*
 * Builds an Ext.Viewport config with xtype "view" under a fixed name, adds the inherited container
 * properties, then includes the body.
 */
package com.peldevan.taglib;

public class ViewPortTag extends ContainerTag
{
  private static final long serialVersionUID=1L;
 
  @Override
  public int doStartTag() 
  {
	try {
	  
	  config=new ExtConfig("Ext.Viewport",origin);   
	  config.addQuoted("xtype", "view");    
	  name="peldevan_view";     
	  super.addProperty();
	  
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return EVAL_BODY_INCLUDE;	    
  }
}
