/*
 * Tag for a plain Ext.Container that collects nested components into its items array; subclasses
 * reuse addProperty to add layout, defaults and layoutConfig on top of the common attributes.
 */
package com.peldevan.taglib;

public class ContainerTag extends ComponentTag{
	private static final long serialVersionUID = 1L;
	protected String layout,defaults;
	/**
	 * Sent unquoted, so it must be valid script object text; stretch alignment applies unless the
	 * page sets another value.
	 */
	protected String layoutConfig="{'align':'stretch'}";
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.Container", origin);
		config.addQuoted("xtype", "container");
		addProperty();
		return  EVAL_BODY_INCLUDE;
	}
	@Override
	public void addProperty(){
		super.addProperty();
		config.addQuoted("layout",layout);
		config.addUnQuoted("defaults", defaults);
		config.addUnQuoted("layoutConfig",layoutConfig);
	}
	public String getLayout() {
		return layout;
	}
	public void setLayout(String layout) {
		this.layout = layout;
	}
	public String getLayoutConfig() {
		return layoutConfig;
	}
	public void setLayoutConfig(String layoutConfig) {
		this.layoutConfig = layoutConfig;
	}
	public void addChild(String child){
		config.addArrConfig("items",child);
	}
	/**
	 * A named child is stored by name and declared separately; see ExtConfig.
	 */
	public void addChild(ExtConfig child){
		config.addArrConfig("items",child);
	}
	public void addChildQuoted(String child){
		config.addArrConfigQuoted("items", child);
	}
	public String getDefaults() {
		return defaults;
	}
	public void setDefaults(String defaults) {
		this.defaults = defaults;
	}
}
