/*
 * Builds an Ext.ux.Timer config, xtype timer, from format, the inherited name and the FieldTag
 * properties. It uses an hbox layout unless the tag sits directly in a toolbar.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.ToolBarTag;

public class TimerFieldTag extends FieldTag {
	private static final long serialVersionUID = 1L;
	private String format;
	private String unUsable;
	@Override
	public int doStartTag() {
		config = new ExtConfig("Ext.ux.Timer", origin);
		config.addQuoted("xtype", "timer");
		config.addQuoted("format", format);
		config.addQuoted("name", name);
		// Only the direct parent is checked, so a timer nested deeper inside a toolbar still gets
		// hbox.
		if(!(getParent() instanceof ToolBarTag)){
			config.addQuoted("layout", "hbox");
		}
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public String getUnUsable() {
		return unUsable;
	}
	public void setUnUsable(String unUsable) {
		this.unUsable = unUsable;
	}
}
