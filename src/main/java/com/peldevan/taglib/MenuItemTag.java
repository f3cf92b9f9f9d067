/*
 * Tag for one Ext.menu.Item: doStartTag sets text, icon class, handler and hideOnClick, then only
 * the common attributes from ComponentTag, and doEndTag appends the item to a MenuTag parent's
 * items.
 */
package com.peldevan.taglib;

public class MenuItemTag extends ComponentTag {
	private static final long serialVersionUID = -8529050710683325073L;
	private String text,iconCls,handler,hideOnClick;
	
	public String getIconCls() {
		return iconCls;
	}
	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}
	public String getHandler() {
		return handler;
	}
	public void setHandler(String handler) {
		this.handler = handler;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.menu.Item", origin);
		config.addQuoted("xtype", "menuitem");
		config.addQuoted("text",text);
		config.addQuoted("iconCls",iconCls);
		// handler and hideOnClick are written as script values, such as a function name and true.
		config.addUnQuoted("handler", handler);
		config.addUnQuoted("hideOnClick", hideOnClick);
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag(){
		// Unlike ComponentTag, it is never printed to the page; outside a MenuTag the item is
		// discarded.
		if(this.getParent() instanceof MenuTag){
			((ComponentTag)this.getParent()).config.addArrConfig("items",config);
		}
		return EVAL_PAGE;
	}
	public String getHideOnClick() {
		return hideOnClick;
	}
	public void setHideOnClick(String hideOnClick) {
		this.hideOnClick = hideOnClick;
	}
}
