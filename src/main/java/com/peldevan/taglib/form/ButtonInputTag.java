/*
 * Builds an Ext.ux.ButtonInput config with xtype btninput and an unquoted point value, then adds
 * the shared field attributes through FieldTag.addProperty. Placement is left to FieldTag's end
 * tag.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class ButtonInputTag extends FieldTag {

	private static final long serialVersionUID = 1L;
	
	private String  point;
	
	public int doStartTag() {
		config = new ExtConfig("Ext.ux.ButtonInput",origin);
		config.addQuoted("xtype", "btninput");
		config.addUnQuoted("point", point);
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}



	public String getPoint() {
		return point;
	}



	public void setPoint(String point) {
		this.point = point;
	}

	

}
