/*
 * Tag for an Ext.ux.PanelMenu attached as the menu of a ButtonTag or MenuItemTag parent, like
 * MenuTag.
 */
package com.peldevan.taglib;

import com.peldevan.taglib.form.ButtonTag;

public class PanelMenuTag extends ContainerTag{
	private static final long serialVersionUID = 4140799806551433989L;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.ux.PanelMenu", origin);
		config.addQuoted("xtype", "panelmenu");
		super.addProperty();
		// Removes the layoutConfig that ContainerTag.addProperty has just added.
		config.remove("layoutConfig");
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag(){
		if(this.getParent() instanceof ButtonTag ||this.getParent() instanceof MenuItemTag){
			((ComponentTag)this.getParent()).config.addConfig("menu",config);
		}
		return EVAL_PAGE;
	}
}
