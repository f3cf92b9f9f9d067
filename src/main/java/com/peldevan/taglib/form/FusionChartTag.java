/*
 * Builds an Ext.ux.FusionChart config with xtype fusionchart and sets the chart's resources and
 * size. The two URL attributes are emitted as JavaScript concatenations rather than string values.
 * chartid is quoted, while width and height are raw, so width=400 gives 400 rather than '400'.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ExtConfig;

/**
 * Embeds a chart. Both URLs are resolved in the browser against Ext.PELDEVAN_BASE_PATH.
 */
public class FusionChartTag extends ComponentTag {

	private static final long serialVersionUID = 1L;

	private String swfurl;
	
	private String dataurl;
	
	private String chartid;   
	
	private String width;
	
	private String height;
	
	public int doStartTag(){
		config = new ExtConfig("Ext.ux.FusionChart",origin);
		// The config is named after the tag's name attribute, which the other tags in this package
		// do not set on their configs.
		config.setName(name);
		config.addQuoted("xtype", "fusionchart");
		// The attribute is wrapped in single quotes and concatenated at runtime, e.g.
		// swfurl="/c.swf" gives Ext.PELDEVAN_BASE_PATH+'/c.swf'.
		config.addUnQuoted("swfurl","Ext.PELDEVAN_BASE_PATH+'"+swfurl+"'");
		config.addUnQuoted("dataurl", "Ext.PELDEVAN_BASE_PATH+'"+dataurl+"'");
		config.addQuoted("chartid", chartid);
		config.addUnQuoted("width", width);
		config.addUnQuoted("height", height);
		return EVAL_BODY_INCLUDE;
	}

	public String getSwfurl() {
		return swfurl;
	}

	public void setSwfurl(String swfurl) {
		this.swfurl = swfurl;
	}

	public String getDataurl() {
		return dataurl;
	}

	public void setDataurl(String dataurl) {
		this.dataurl = dataurl;
	}

	public String getChartid() {
		return chartid;
	}

	public void setChartid(String chartid) {
		this.chartid = chartid;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}
	
	
}
