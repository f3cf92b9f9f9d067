/*
 * Builds an Ext.ux.TriggerField config, xtype uxtrigger, from a trigger click handler and two
 * raw-value names, then adds the FieldTag properties.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class TriggerFieldTag extends FieldTag {
	private static final long serialVersionUID = 1L;

	private String onTriggerClick;
	private String loadRawValueNm;
	private String packRawValueNm;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.ux.TriggerField", origin);
		config.addQuoted("xtype", "uxtrigger");
		// Unquoted, so the attribute must be valid JavaScript, for example a function name or an
		// inline function, which the config then uses as the trigger click handler.
		config.addUnQuoted("onTriggerClick", onTriggerClick);
		// These two are quoted, so they arrive as strings.
		config.addQuoted("loadRawValueNm", loadRawValueNm);
		config.addQuoted("packRawValueNm", packRawValueNm);

		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	public String getOnTriggerClick() {
		return onTriggerClick;
	}

	public void setOnTriggerClick(String onTriggerClick) {
		this.onTriggerClick = onTriggerClick;
	}
	public String getLoadRawValueNm() {
		return loadRawValueNm;
	}

	public void setLoadRawValueNm(String loadRawValueNm) {
		this.loadRawValueNm = loadRawValueNm;
	}

	public String getPackRawValueNm() {
		return packRawValueNm;
	}

	public void setPackRawValueNm(String packRawValueNm) {
		this.packRawValueNm = packRawValueNm;
	}
	
}
