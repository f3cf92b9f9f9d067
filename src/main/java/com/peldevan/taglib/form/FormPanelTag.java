package com.peldevan.taglib.form;

import com.peldevan.taglib.PanelTag;

/**
 * A panel built as an Ext.form.FormPanel. Fields inside become its items, buttons its "buttons",
 * and a file textfield inside it, also within a fieldset, marks it fileUpload.
 */
public class FormPanelTag extends PanelTag{
	private static final long serialVersionUID = 1L;
	@Override
	public int doStartTag(){
		super.doStartTag();
		config.setXclass("Ext.form.FormPanel");
		config.addQuoted("xtype", "form");
		return EVAL_BODY_INCLUDE;
	}
}
