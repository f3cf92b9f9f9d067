/*
 * Builds an Ext.ux.UploadField config, xtype uploadfield, in doStartTag and hands it to its direct
 * parent only in doEndTag. The ComponentTag properties come first, then label, anchor, upload
 * limits, an upload URL prefixed by basePath(), file filters and the icon class; the fileupload
 * import is also requested. At tag end the parent's type decides whether the config becomes a
 * column editor or a container child.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.grid.ColumnTag;
import com.peldevan.taglib.tree.TreeGridColumnTag;

public class UploadFieldTag extends ComponentTag {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Protected, unlike the other upload settings, so subclasses can reach it directly. The same
	 * holds for fieldLabel, anchor and iconcls.
	 */
	protected String fileTypes;
	private String fileTypesDescription;
	private String fileSizeLimit;
	private String uploadUrl;
	private String filePostName;
	private String singleSelect;
	protected String fieldLabel;
	protected String anchor;
	protected String iconcls;
	
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.ux.UploadField", origin);
		config.addQuoted("xtype", "uploadfield");
		super.addProperty();
		config.addQuoted("fieldLabel", fieldLabel);
		config.addQuoted("anchor", anchor);
		config.addQuoted("fileSizeLimit", fileSizeLimit);
		config.addQuoted("uploadUrl", basePath()+uploadUrl);
		config.addQuoted("fileTypes", fileTypes);
		config.addQuoted("fileTypesDescription", fileTypesDescription);
		config.addQuoted("filePostName", filePostName);
		config.addUnQuoted("singleSelect", singleSelect);
		config.addQuoted("iconCls", iconcls);
		addImport("fileupload");
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag(){
		// The checks run in order and the first match wins. A tree-grid column gets the config as
		// the editor in its own config, and any ContainerTag adds it as a child. A grid ColumnTag
		// gets it as the editor on its column object and also gets an hcolor of blue. Any other
		// parent leaves the config unattached.
		if(getParent() instanceof TreeGridColumnTag){
			TreeGridColumnTag cm = (TreeGridColumnTag) getParent();
			cm.getConfig().addConfig("editor", config);
		}else if(getParent() instanceof ContainerTag){
			ContainerTag cont = (ContainerTag) getParent();
			cont.addChild(config);
		}else if(getParent() instanceof ColumnTag){
			ColumnTag cm = (ColumnTag) getParent();
			cm.column.addQuoted("hcolor", "blue");
			cm.column.addConfig("editor", config);
		}
		return EVAL_PAGE;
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
	public String getFieldLabel() {
		return fieldLabel;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public String getAnchor() {
		return anchor;
	}

	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}
	public String getIconcls() {
		return iconcls;
	}
	public void setIconcls(String iconcls) {
		this.iconcls = iconcls;
	}
}
