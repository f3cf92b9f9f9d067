/*
 * Base tag for form fields: it builds an Ext.form.Field config and places it into the enclosing
 * tag when the element closes. addProperty writes the shared field attributes after the component
 * ones, and subclasses call it from their own doStartTag after creating their config. doEndTag
 * chooses the destination by parent type, checking tree-grid columns first, then containers, then
 * grid columns.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.grid.ColumnTag;
import com.peldevan.taglib.tree.TreeGridColumnTag;

public class FieldTag extends ComponentTag {

	private static final long serialVersionUID = 1L;
	
	protected String fieldLabel;
	protected String anchor;
	protected String dataIndex;   
	protected String initvalue;  
	protected String readOnly;
	protected String inputType;
	protected String disabled;
	protected String vtype;
	
	public int doStartTag(){
		config = new ExtConfig("Ext.form.Field",origin);
		config.addQuoted("xtype", "field");
		this.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	
	public void addProperty(){
		super.addProperty();
		config.addQuoted("fieldLabel", fieldLabel);
		config.addQuoted("anchor", anchor);
		config.addQuoted("dataIndex", dataIndex);
		// initvalue is written under the key value. MonthFieldTag converts initvalue before this
		// runs.
		config.addQuoted("value", initvalue);
		
		config.addQuoted("inputType", inputType);
		// readOnly and disabled are unquoted, so they must be JavaScript literals such as true or
		// false.
		config.addUnQuoted("readOnly", readOnly);
		config.addUnQuoted("disabled", disabled);

		config.addQuoted("vtype", vtype);
		
	}

	/**
	 * A parent that is none of the three kinds leaves the config unattached to any parent.
	 */
	public int doEndTag(){
		if (this.getParent() instanceof TreeGridColumnTag) {
			TreeGridColumnTag cm = (TreeGridColumnTag) this.getParent();
			cm.getConfig().addConfig("editor", config);
		}else if(this.getParent() instanceof ContainerTag){
			ContainerTag con = (ContainerTag) this.getParent();
			con.addChild(config);
		}else if (this.getParent() instanceof ColumnTag) {
			ColumnTag cm = (ColumnTag) this.getParent();
			// In a grid column, the field becomes the cell editor and the column is also marked
			// with hcolor blue.
			cm.column.addQuoted("hcolor", "blue");
			cm.column.addConfig("editor", config);

		}
		return EVAL_PAGE;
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

	public String getDataIndex() {
		return dataIndex;
	}

	public void setDataIndex(String dataIndex) {
		this.dataIndex = dataIndex;
	}


	public String getInitvalue() {
		return initvalue;
	}


	public void setInitvalue(String initvalue) {
		this.initvalue = initvalue;
	}


	public String getReadOnly() {
		return readOnly;
	}


	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getVtype() {
		return vtype;
	}

	public void setVtype(String vtype) {
		this.vtype = vtype;
	}


}
