/*
 * Builds an Ext.form.TextArea config, xtype textarea with clearCls clearcss, then adds the common
 * field properties through FieldTag.addProperty.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class TextAreaTag extends FieldTag {
	private static final long serialVersionUID = 1L;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.form.TextArea", origin);
		config.addQuoted("xtype", "textarea");
		config.addQuoted("clearCls", "clearcss");
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
}
