/*
 * Builds an Ext.ux.TreeChoose config, xtype treechoose, from the two selection flags, the two
 * raw-value names and a data URL that the browser resolves against Ext.PELDEVAN_BASE_PATH. The
 * FieldTag properties are appended after these keys.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class TreeChooseTag extends FieldTag {
	
	private static final long serialVersionUID = 1L;

	private String signleSelect;//可否选择多个
	private String dataUrl;
	private String nonLeafSelect;//非末节点是否可选择
	private String loadRawValueNm;
	private String packRawValueNm;
	
	public int doStartTag(){
		config = new ExtConfig("Ext.ux.TreeChoose", origin);
		config.addQuoted("xtype", "treechoose");
		// signleSelect and nonLeafSelect are unquoted, so their text, such as true or false,
		// reaches the config as a JavaScript value and not as a string.
		config.addUnQuoted("signleSelect", signleSelect);
		// Emitted as a JavaScript expression, not a string. For example, dataUrl "tree/load.do"
		// yields Ext.PELDEVAN_BASE_PATH+'tree/load.do'. A single quote inside dataUrl would end the
		// literal early.
		config.addUnQuoted("dataUrl", "Ext.PELDEVAN_BASE_PATH+'"+ dataUrl +"'");
		config.addUnQuoted("nonLeafSelect", nonLeafSelect);
		// loadRawValueNm and packRawValueNm are quoted, so the attribute text arrives as
		// JavaScript strings.
		config.addQuoted("loadRawValueNm", loadRawValueNm);
		config.addQuoted("packRawValueNm", packRawValueNm);
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}

	public String getSignleSelect() {
		return signleSelect;
	}

	public void setSignleSelect(String signleSelect) {
		this.signleSelect = signleSelect;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public String getNonLeafSelect() {
		return nonLeafSelect;
	}

	public void setNonLeafSelect(String nonLeafSelect) {
		this.nonLeafSelect = nonLeafSelect;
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
