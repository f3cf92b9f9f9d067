/*
 * Builds an Ext.form.HtmlEditor config with xtype htmleditor plus the shared field attributes.
 * FieldTag's end tag places it.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class HtmlEditorTag extends FieldTag {

	private static final long serialVersionUID = 1L;

	public int doStartTag(){
			config = new ExtConfig("Ext.form.HtmlEditor",origin);
			config.addQuoted("xtype", "htmleditor");
			super.addProperty();
			return EVAL_BODY_INCLUDE;
	}

}
