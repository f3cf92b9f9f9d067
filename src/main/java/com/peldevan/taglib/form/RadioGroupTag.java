/*
 * Builds the Ext.ux.RadioGroup config, xtype uxradiogroup, from the CheckBoxGroupTag properties
 * plus dataIndex, readOnly and disable. Nested RadioTag children read readOnly back through
 * getReadOnly.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class RadioGroupTag extends CheckBoxGroupTag {
	private static final long serialVersionUID = 1L;
	private String dataIndex;
	private String readOnly;
	private String disable;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.ux.RadioGroup", origin);
		config.addQuoted("xtype", "uxradiogroup");
		super.addProperty();
		config.addQuoted("dataIndex", dataIndex);
		// Unquoted, so the text is emitted as a JavaScript value rather than a string. RadioTag
		// treats only the exact string true as read-only.
		config.addUnQuoted("readOnly", readOnly);
		config.addUnQuoted("disable", disable);
		return EVAL_BODY_INCLUDE;
	}
	public String getDataIndex() {
		return dataIndex;
	}
	public void setDataIndex(String dataIndex) {
		this.dataIndex = dataIndex;
	}
	public String getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}
	public String getDisable() {
		return disable;
	}

	public void setDisable(String disable) {
		this.disable = disable;
	}
}
