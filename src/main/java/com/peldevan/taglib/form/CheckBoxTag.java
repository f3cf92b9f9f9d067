package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

/**
 * A checkbox. Its addProperty adds boxLabel and checked to the field keys, so RadioTag has them
 * too.
 */
public class CheckBoxTag extends FieldTag{
	private static final long serialVersionUID = 1L;
	private String boxLabel;
	private String checked;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.form.Checkbox", origin);
		config.addQuoted("xtype", "checkbox");
		this.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	/**
	 * checked is written unquoted, so it must be true or false.
	 */
	@Override
	public void addProperty(){
		super.addProperty();
		config.addQuoted("boxLabel", boxLabel);
		config.addUnQuoted("checked", checked);
	}
	public String getBoxLabel() {
		return boxLabel;
	}
	public void setBoxLabel(String boxLabel) {
		this.boxLabel = boxLabel;
	}
	public String getChecked() {
		return checked;
	}
	public void setChecked(String checked) {
		this.checked = checked;
	}
}
