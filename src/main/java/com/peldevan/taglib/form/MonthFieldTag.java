/*
 * Builds an Ext.ux.MonthField config with a format, a raw width and an optional hidden trigger,
 * then adds the common field attributes from FieldTag.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class MonthFieldTag  extends FieldTag {
	
	private static final long serialVersionUID = 1L;
	
	private String format;
	

	private String width;

	public int doStartTag(){
		config = new ExtConfig("Ext.ux.MonthField",origin);
		config.addQuoted("xtype", "uxmonthfield");
		config.addQuoted("format", format);
		config.addUnQuoted("width", width);
		if(readOnly!=null&&readOnly.equals("true")){
			config.addUnQuoted("hideTrigger","true");
		}
		if(initvalue!=null){
			// The converted value is stored back into initvalue, so the FieldTag.addProperty call
			// below writes the same converted value again under value.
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
	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
