package com.peldevan.taglib.form;

import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;

/**
 * A group of buttons. The buttons inside are its items.
 */
public class ButtonGroupTag extends ContainerTag{
	private static final long serialVersionUID = 1L;
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.ButtonGroup", origin);
		config.addQuoted("xtype", "buttongroup");
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
}
