/*
 * Builds an Ext.Button config when the element opens and hands it to the enclosing tag when it
 * closes. doStartTag fills quoted display attributes and an unquoted handler. doEndTag picks the
 * destination by parent type: window, panel, grid, form panel and menu panel parents get it in
 * their buttons array, while toolbars, containers and button groups take it as a child item. Any
 * other parent receives nothing.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.PanelMenuTag;
import com.peldevan.taglib.PanelTag;
import com.peldevan.taglib.ToolBarTag;
import com.peldevan.taglib.WindowTag;
import com.peldevan.taglib.grid.GridTag;

public class ButtonTag extends ComponentTag {

	
	private static final long serialVersionUID = 1L;
	
	
	private String iconcls;
	private String text;
	private String handler;
	private String iconalign;
	private String scale;
	private String tooltip;
	
	public int doStartTag(){
		config = new ExtConfig("Ext.Button",origin);
		config.addQuoted("xtype", "button");
		super.addProperty();
		config.addQuoted("iconCls", iconcls);
		config.addQuoted("text", text);
		// An absent or empty handler falls back to Ext.emptyFn. The value is written unquoted, so
		// a given handler must be a JavaScript expression such as a function name.
		config.addUnQuoted("handler", (handler == null || handler.equals(""))?"Ext.emptyFn":handler);
		config.addQuoted("iconAlign", iconalign);
		config.addQuoted("tooltip", tooltip);
		config.addQuoted("scale", scale);
		return EVAL_BODY_INCLUDE;
	}
	
	public int doEndTag(){
		// This branch returns early, so a parent matching a type from both checks gets the button
		// only in its buttons array, never as a child item.
		if(this.getParent() instanceof WindowTag || this.getParent() instanceof PanelTag || this.getParent() instanceof GridTag 
				|| this.getParent() instanceof FormPanelTag  || this.getParent() instanceof PanelMenuTag){
			ComponentTag parent = (ComponentTag) this.getParent();
			parent.getConfig().addArrConfig("buttons",config);
			return EVAL_PAGE;
		}
		// Toolbar, container and button group parents take the button as an ordinary child item
		// instead.
		if(this.getParent() instanceof ToolBarTag || this.getParent() instanceof ContainerTag || 
				this.getParent() instanceof ButtonGroupTag){
			ContainerTag bar = (ContainerTag) this.getParent();
			bar.addChild(config);
		}
		return EVAL_PAGE;
	}
	
	public String getIconcls() {
		return iconcls;
	}

	public void setIconcls(String iconcls) {
		this.iconcls = iconcls;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getHandler() {
		return handler;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}

	public String getIconalign() {
		return iconalign;
	}

	public void setIconalign(String iconalign) {
		this.iconalign = iconalign;
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	
	

}
