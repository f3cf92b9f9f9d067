/*
 * Base JSP tag for Ext components: a subclass's doStartTag builds an ExtConfig in config,
 * addProperty copies the shared name and size attributes into it, and nested tags add listeners or
 * children before doEndTag runs. At the end the config either joins a ContainerTag parent's items
 * or, under an ExtReadyTag or with no parent, is written to the page as script from injection().
 * addImport and basePath serve subclasses that need extra scripts or absolute URLs.
 */
package com.peldevan.taglib;

import com.peldevan.json.JsonO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ComponentTag extends TagSupport{
	private static final long serialVersionUID = 1L;
	protected ExtConfig config;
	protected String origin;
	protected String width,height,flex;
	protected String name;
	/**
	 * Attributes left null are skipped by ExtConfig, so only the ones set reach the output; config
	 * must already exist when this runs.
	 */
	public void addProperty(){
		config.setName(name);
		config.addUnQuoted("width",width);
		config.addUnQuoted("height",height);
		config.addUnQuoted("flex",flex);
	}
	@Override
	public int doStartTag(){
		return TagSupport.EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag(){
		// Child end tags run before the parent's, so the parent receives a finished config.
		if(this.getParent() instanceof ContainerTag){
			((ContainerTag)this.getParent()).addChild(config);
		}
		if(this.getParent() instanceof ExtReadyTag||this.getParent()==null){
			JspWriter out = pageContext.getOut();
			try {
				// Errors from building or writing the script are printed, and the page goes on.
				out.print(config.injection());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return EVAL_PAGE;
	}
	public String basePath(){
		HttpServletRequest request=(HttpServletRequest) pageContext.getRequest();
		String path = request.getContextPath();
		return request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+path+"/";
	}
	/**
	 * Lists script once in the page attribute "importfile", a comma-delimited list that starts and
	 * ends with a comma, such as ",treegrid,fileupload,". The page reads it to import the extra
	 * Ext.ux scripts it needs.
	 */
	public void addImport(String script){
		String importfile = (String)pageContext.getAttribute("importfile");
		if(importfile==null){
			pageContext.setAttribute("importfile", ","+script+",");
		}else if(importfile.indexOf(script)<0){
			pageContext.setAttribute("importfile", importfile+script+",");
		}
	}
	public void addListeners(String event, JsonO eventobj) {
		config.addObjConfig("listeners", event, eventobj);
	}
	public ExtConfig getConfig() {
		return config;
	}
	public void setConfig(ExtConfig config) {
		this.config = config;
	}
	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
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
	public String getFlex() {
		return flex;
	}
	public void setFlex(String flex) {
		this.flex = flex;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
