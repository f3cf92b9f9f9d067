/*
 * Tag for an Ext.TabPanel whose nested components become tabs; tab scrolling is always on and the
 * first tab, index 0, starts active.
 */
package com.peldevan.taglib;

public class TabPanelTag extends ContainerTag{
	private static final long serialVersionUID = 1L;
	private String region,plain;
	
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.TabPanel", origin);
		config.addQuoted("xtype", "tabpanel");
		// region is quoted text, such as center in a border layout.
		config.addQuoted("region",region);
		config.addUnQuoted("plain",plain);
		config.addUnQuoted("enableTabScroll","true");
		config.addUnQuoted("activeTab","0");
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getPlain() {
		return plain;
	}
	public void setPlain(String plain) {
		this.plain = plain;
	}
}
