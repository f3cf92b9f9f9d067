/*
 * Builds an Ext.ux.uploadBtn config, xtype uploadbtn, and attaches it to its direct parent as soon
 * as the tag opens. The ComponentTag properties are added first, then the button and upload
 * settings, with uploadUrl prefixed by basePath(). The parent's type picks the slot: window,
 * panel, grid and form-panel parents take the config in their buttons array, while toolbar,
 * container and button-group parents take it as a child. Every use also requests the fileupload
 * import.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.PanelTag;
import com.peldevan.taglib.ToolBarTag;
import com.peldevan.taglib.WindowTag;
import com.peldevan.taglib.grid.GridTag;

public class UploadBtnTag  extends ComponentTag {
	private static final long serialVersionUID = 1L;

	private String iconcls;
	private String text;
	private String handler;
	private String iconalign;
	private String scale;
	private String tooltip;
	private String fileSizeLimit;
	private String uploadUrl;
	private String fileTypes;
	private String fileTypesDescription;
	private String filePostName;
	private String singleSelect;
	
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.ux.uploadBtn",origin);
		config.addQuoted("xtype", "uploadbtn");
		super.addProperty();
		config.addQuoted("iconCls", iconcls);
		config.addQuoted("text", text);
		config.addQuoted("iconAlign", iconalign);
		config.addQuoted("tooltip", tooltip);
		config.addQuoted("scale", scale);
		config.addQuoted("fileSizeLimit", fileSizeLimit);
		// The URL is basePath() followed directly by uploadUrl, with nothing inserted between
		// them. For example, a base of /app/ and file/up.do give /app/file/up.do.
		config.addQuoted("uploadUrl", basePath()+uploadUrl);
		config.addQuoted("fileTypes", fileTypes);
		config.addQuoted("fileTypesDescription", fileTypesDescription);
		config.addQuoted("filePostName", filePostName);
		// Unquoted, so true or false is emitted as a JavaScript boolean. The other settings in
		// this method are quoted strings.
		config.addUnQuoted("singleSelect", singleSelect);
		// The buttons-array branch is tested first, so a parent that matches both lists is treated
		// as a button holder. Any other parent leaves the config unattached.
		if(getParent() instanceof WindowTag||getParent() instanceof PanelTag 
				|| getParent() instanceof GridTag||getParent() instanceof FormPanelTag){
			 ComponentTag parent = (ComponentTag) getParent();
			parent.getConfig().addArrConfig("buttons", config);
		}else if(getParent() instanceof ToolBarTag || getParent() instanceof ContainerTag || getParent() instanceof ButtonGroupTag){
			 ContainerTag bar = (ContainerTag) getParent();
				bar.addChild(config);
		}
		addImport("fileupload");
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag(){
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

	public String getFileSizeLimit() {
		return fileSizeLimit;
	}

	public void setFileSizeLimit(String fileSizeLimit) {
		this.fileSizeLimit = fileSizeLimit;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	public String getFileTypes() {
		return fileTypes;
	}

	public void setFileTypes(String fileTypes) {
		this.fileTypes = fileTypes;
	}

	public String getFileTypesDescription() {
		return fileTypesDescription;
	}

	public void setFileTypesDescription(String fileTypesDescription) {
		this.fileTypesDescription = fileTypesDescription;
	}

	public String getFilePostName() {
		return filePostName;
	}

	public void setFilePostName(String filePostName) {
		this.filePostName = filePostName;
	}
	public String getSingleSelect() {
		return singleSelect;
	}

	public void setSingleSelect(String singleSelect) {
		this.singleSelect = singleSelect;
	}
}
