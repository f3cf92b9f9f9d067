/*
 * Builds an Ext.ux.YearField config, xtype uxyearfield, hiding the trigger for read-only fields
 * and turning initvalue into the value setting before the FieldTag properties are added.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class YearFieldTag extends FieldTag {
	private static final long serialVersionUID = 1L;
	private String format;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.ux.YearField", origin);
		config.addQuoted("xtype", "uxyearfield");
		config.addQuoted("format", format);
		if(readOnly != null &&readOnly.equals("true")){
			config.addUnQuoted("hideTrigger", "true");
		}
		if(initvalue != null){
			// The inherited initvalue field itself is replaced by the converted text, so any later
			// read of the field sees the converted form.
			initvalue = DateFieldTag.gettime(initvalue);
			config.addQuoted("value", initvalue);
		}
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}

}
