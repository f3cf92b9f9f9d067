/*
 * Builds an Ext.form.FieldSet config when the element opens, writing the ContainerTag properties
 * first and then the fieldset's own attributes. Title and item class are written as quoted
 * strings. collapsible, border and checkboxToggle are written unquoted, so they must be JavaScript
 * literals such as true or false.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;

public class FieldSetTag extends ContainerTag {

	private static final long serialVersionUID = 1L;

	private String itemCls;
	
	private String title;
	
	private String checkboxToggle;
	
	private String collapsible;
	
	private String border;
	
	public int doStartTag(){
		config = new ExtConfig("Ext.form.FieldSet",origin);
		config.addQuoted("xtype", "fieldset");
		
		// The base properties go in before the fieldset attributes, so each fieldset attribute
		// follows the base properties in the config.
		super.addProperty();
		config.addQuoted("itemCls", itemCls);
		config.addQuoted("title", title);
		config.addUnQuoted("collapsible", collapsible);
		config.addUnQuoted("border", border);
		config.addUnQuoted("checkboxToggle", checkboxToggle);
		return EVAL_BODY_INCLUDE;
	}

	public String getItemCls() {
		return itemCls;
	}

	public void setItemCls(String itemCls) {
		this.itemCls = itemCls;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCheckboxToggle() {
		return checkboxToggle;
	}

	public void setCheckboxToggle(String checkboxToggle) {
		this.checkboxToggle = checkboxToggle;
	}

	public String getCollapsible() {
		return collapsible;
	}

	public void setCollapsible(String collapsible) {
		this.collapsible = collapsible;
	}

	public String getBorder() {
		return border;
	}

	public void setBorder(String border) {
		this.border = border;
	}
	
	
}
