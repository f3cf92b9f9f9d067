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
		// A file input requires the direct parent to be a FormPanelTag, otherwise the cast throws
		// ClassCastException. That parent form is flagged fileUpload.
		if(inputType!=null&&inputType.equals("file")){
			FormPanelTag parent = (FormPanelTag) getParent();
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
