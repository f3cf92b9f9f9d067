/*
 * Tag for an Ext.Panel container: panel attributes are set first, then the common and layout
 * attributes, and the inherited doEndTag adds it to a container or prints it.
 */
package com.peldevan.taglib;

public class PanelTag extends ContainerTag{
	private static final long serialVersionUID = 1L;
	private String title,contentEl,closable;
	/**
	 * Panels have no border unless the page sets border.
	 */
	private String border="false";
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.Panel", origin);
		config.addQuoted("xtype", "panel");
		// title and contentEl are quoted strings; closable and border are written as script
		// values.
		config.addQuoted("title", title);
		config.addQuoted("contentEl", contentEl);
		config.addUnQuoted("closable", closable);
		config.addUnQuoted("border", border);
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContentEl() {
		return contentEl;
	}
	public void setContentEl(String contentEl) {
		this.contentEl = contentEl;
	}
	public String getClosable() {
		return closable;
	}
	public void setClosable(String closable) {
		this.closable = closable;
	}
	public String getBorder() {
		return border;
	}
	public void setBorder(String border) {
		this.border = border;
	}
}
