package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class DateFieldTag extends FieldTag{
	private static final long serialVersionUID = 1L;
	private String format;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.form.DateField", origin);
		config.addQuoted("xtype", "datefield");
		config.addQuoted("format", format);
		if(readOnly!=null&&readOnly.equals("true")){
			config.addUnQuoted("hideTrigger","true");
		}
		// FieldTag.addProperty writes the converted initvalue as "value".
		if(initvalue!=null){
			initvalue = gettime(initvalue);
		}
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	/**
	 * The text up to its first blank, so "2010-05-01 08:30:00.0" gives "2010-05-01". Text without
	 * a blank comes back as it is.
	 */
	public static String gettime(String value){
		int blank=value.indexOf(' ');
		return blank<0?value:value.substring(0,blank);
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
}
