/*
 * Builds an Ext.form.Radio config, xtype radio, from the CheckBoxTag properties plus group and
 * inputValue. The radio gets a submit name only when it sits inside an editable RadioGroupTag.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class RadioTag extends CheckBoxTag{
	private static final long serialVersionUID = 1L;
	private String group;
	private String inputValue;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.form.Radio", origin);
		config.addQuoted("xtype", "radio");
		config.addQuoted("group", group);
		super.addProperty();
		if(super.getParent() instanceof RadioGroupTag){
			RadioGroupTag parent = (RadioGroupTag) super.getParent();
			// Only the direct parent counts. The name takes the group value unless the group's
			// readOnly equals true exactly, so readOnly="TRUE" still gets a name.
			if(parent.getReadOnly()==null||!parent.getReadOnly().equals("true")){
				config.addQuoted("name", group);
			}
		}
		config.addQuoted("inputValue", inputValue);
		return EVAL_BODY_INCLUDE;
	}
	public String getGroup() {
		return group;
	}
	public void setGroup(String group) {
		this.group = group;
	}
	public String getInputValue() {
		return inputValue;
	}
	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}
}
