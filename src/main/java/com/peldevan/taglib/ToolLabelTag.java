/*
 * Tag for a toolbar text item with quoted text; the inherited doEndTag adds it to a ToolBarTag's
 * or other container's items.
 */
package com.peldevan.taglib;

public class ToolLabelTag extends ComponentTag {
	private static final long serialVersionUID = 1L;
	private String text;

	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.Toolbar.TextItem", origin);
		config.addQuoted("xtype", "tbtext");
		config.addQuoted("text", text);
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
}
