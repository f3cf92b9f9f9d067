/*
 * Tag for an Ext.menu.Menu whose items come from nested MenuItemTags; at the end it becomes the
 * menu of a ButtonTag or MenuItemTag parent and is otherwise discarded.
 */
package com.peldevan.taglib;

import com.peldevan.taglib.form.ButtonTag;

public class MenuTag extends ComponentTag{
	private static final long serialVersionUID = 8253050030002212889L;
	
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.menu.Menu", origin);
		config.addQuoted("xtype", "menu");
		super.addProperty();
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
