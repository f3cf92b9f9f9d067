/*
 * Builds an Ext.ux.CheckboxGroup config with xtype uxcheckboxgroup when the element opens. The
 * label, the anchor and an optional column count are added on top of the ContainerTag properties.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;

public class CheckBoxGroupTag extends ContainerTag {
	
	
	private static final long serialVersionUID = 1L;
	protected String fieldLabel;
	protected String anchor;
	protected String columns;

	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.ux.CheckboxGroup",origin);
		config.addQuoted("xtype", "uxcheckboxgroup");
		this.addProperty();
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public void addProperty() {
		super.addProperty();
		config.addQuoted("fieldLabel", fieldLabel);
		config.addQuoted("anchor", anchor);
		if(columns!=null){
			// columns is spliced in raw, so columns="3" yields layoutConfig {'columns':3}. When
			// columns is null, no layoutConfig is written.
			config.addUnQuoted("layoutConfig","{'columns':"+columns+"}");
		}
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public String getAnchor() {
		return anchor;
	}

	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}

	public String getColumns() {
		return columns;
	}

	public void setColumns(String columns) {
		this.columns = columns;
	}
	


}
