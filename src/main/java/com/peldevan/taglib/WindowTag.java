/*
 * Turns the window tag's attributes into an Ext.Window config: doStartTag creates the config with
 * xtype "window" and the tag's name, then addProperty layers the inherited container properties
 * and the window attributes onto it before the body runs.
 */
package com.peldevan.taglib;

public class WindowTag extends ContainerTag
{
  
  private static final long serialVersionUID=1L;
  
  private String title;
  private String modal;
  private String buttonAlign;
  private String closeAction;
  private String closable;
  private String maximizable;
  private String resizable;
 
  @Override
  public void addProperty() 
  {
	// Inherited properties go in first, and the window attributes follow on the same config, so
	// doStartTag must have created it before this runs.
	super.addProperty();
	config.addQuoted("title", title);     
	// Modal, closable, maximizable and resizable go through addUnQuoted, while title, buttonAlign
	// and closeAction go through addQuoted.
	config.addUnQuoted("modal", modal);      
	config.addQuoted("buttonAlign", buttonAlign);    
	config.addQuoted("closeAction", closeAction);     
	config.addUnQuoted("closable", closable);     
	config.addUnQuoted("maximizable", maximizable);      
	config.addUnQuoted("resizable", resizable);	  
  }  
  @Override
  public int doStartTag() 
  {
	config=new ExtConfig("Ext.Window",origin);   
	config.addQuoted("xtype", "window");    
	config.setName(name); 
	addProperty();    
	return EVAL_BODY_INCLUDE;	    
  }

public String getTitle() {
	return title;
}
public void setTitle(String title) {
	this.title = title;
}
public String getModal() {
	return modal;
}
public void setModal(String modal) {
	this.modal = modal;
}
public String getButtonAlign() {
	return buttonAlign;
}
public void setButtonAlign(String buttonAlign) {
	this.buttonAlign = buttonAlign;
}
public String getCloseAction() {
	return closeAction;
}
public void setCloseAction(String closeAction) {
	this.closeAction = closeAction;
}
public String getClosable() {
	return closable;
}
public void setClosable(String closable) {
	this.closable = closable;
}
public String getMaximizable() {
	return maximizable;
}
public void setMaximizable(String maximizable) {
	this.maximizable = maximizable;
}
public String getResizable() {
	return resizable;
}
public void setResizable(String resizable) {
	this.resizable = resizable;
}
}
