/*
 * Builds an Ext.form.Hidden config with xtype hidden plus the shared field attributes. FieldTag's
 * end tag places it.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class HiddenTag extends FieldTag {

	private static final long serialVersionUID = 1L;

	public int doStartTag(){
			config = new ExtConfig("Ext.form.Hidden",origin);
			config.addQuoted("xtype", "hidden");
			super.addProperty();
			return EVAL_BODY_INCLUDE;
	}
	
}
