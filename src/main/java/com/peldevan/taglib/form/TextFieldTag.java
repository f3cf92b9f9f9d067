package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class TextFieldTag extends FieldTag {
	private static final long serialVersionUID = 1L;
	private String upLoadName;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.form.TextField", origin);
		config.addQuoted("xtype", "textfield");
		// upLoadName is written with putQuoted, not addQuoted, before the inherited properties are
		// applied.
		config.putQuoted("name",upLoadName);
		// A file input flags its enclosing FormPanelTag, also through a fieldset or other container,
		// as fileUpload.
		if(inputType!=null&&inputType.equals("file")){
			FormPanelTag parent = (FormPanelTag) findAncestorWithClass(this, FormPanelTag.class);
			parent.getConfig().addQuoted("fileUpload", "true");
		}
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
		public String getUpLoadName(){
	     return upLoadName;
	}
	public void setUpLoadName(String upLoadName) {
		this.upLoadName = upLoadName;
	}
}
