/*
 * Builds an Ext.form.ComboBox config and, when a store or url attribute is given, a JSON store
 * named after the combo. doStartTag makes sure the tag has a name, sets the combo options through
 * addProperty and builds the store. Its fields are the value field, the display field and any
 * comma-separated extras. Nested OptionTag elements read and replace st through getSt and setSt.
 * doEndTag attaches the config to a tree-grid column, a container or a grid column, then clears st
 * and name so a reused instance starts fresh.
 */
package com.peldevan.taglib.form;

import com.peldevan.json.JsonA;
import com.peldevan.taglib.AutoTagName;
import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.grid.ColumnTag;
import com.peldevan.taglib.tree.TreeGridColumnTag;

public class ComboBoxTag extends FieldTag {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the store config for the current element, shared with nested OptionTag children. It is
	 * null until a store is built and after doEndTag.
	 */
	public ExtConfig st;

	protected String display;

	protected String value; 

	private String url;

	private String fields;

	private String mode; 

	private String minListWidth; 
	
	private String store;

	private String editable;
	
	
	private String loadRawValueNm;
	
	private String packRawValueNm;
	
	protected String autoLoad;

	public int doStartTag() {
		// A name is needed because the store id, the load listener and the column renderers all
		// refer to the combo by this name in generated JavaScript.
		if(this.name == null)
			this.name = AutoTagName.getNewTagName();		
		config = new ExtConfig("Ext.form.ComboBox",origin);
		config.addQuoted("xtype", "combo");

		this.addProperty();
		// Only the exact string true hides the trigger. readOnly itself is still written unquoted
		// by FieldTag.addProperty.
		if(readOnly!=null&&readOnly.equals("true")){
			config.addUnQuoted("hideTrigger","true");
		}
		if(store!=null||url!=null){
			// For name=city, the store is named and given storeId city_st, the suffix OptionTag
			// also looks for.
			st = new ExtConfig("Ext.ux.JsonStore",store);
			st.setName(name+"_st");
			st.addQuoted("storeId", name+"_st");
			if(initvalue!=null){
				// After the store loads, the combo is set to the initial value. jsString escapes
				// that value so it stays inside the single quotes of the generated function.
				st.addListener("load", "function(){"+name+".setValue('"+jsString(initvalue)+"')}","500","");
			}
			// Field order is value, display, then extras. With value id, display label and
			// fields="code,desc", the fields are [id, label, code, desc]. Extras are not trimmed,
			// so spaces around commas stay in the names.
			JsonA storeFields = new JsonA();
			storeFields.addQuoted(value);
			storeFields.addQuoted(display);
			if(fields!=null){
				String[] extraFields = fields.split(",");
				for (int i = 0; i < extraFields.length; i++) {
					storeFields.addQuoted(extraFields[i]);
				}
			}

			st.put("fields", storeFields);

			// A null url stays null. Otherwise the basePath() result is prefixed: with /app/ and
			// list.do, the store url is /app/list.do.
			st.addQuoted("url", url == null ? url : basePath() + url);
			st.addQuoted("root", "root");
			st.addUnQuoted("autoLoad", autoLoad);
			
			config.addConfig("store", st);
		}
		return EVAL_BODY_INCLUDE;
	}

	private static String jsString(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.' || c == ',') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	public void addProperty() {
		super.addProperty();
		config.addQuoted("displayField", display);
		config.addQuoted("valueField", value);
		// mode defaults to local when the attribute is absent. lazyInit false and triggerAction
		// all are fixed for every combo.
		config.addQuoted("mode", mode == null ? "local" : mode);

		config.addUnQuoted("lazyInit","false");
		config.addUnQuoted("editable", editable);
		config.addQuoted("triggerAction", "all");
		config.addUnQuoted("minListWidth", minListWidth);

		config.addQuoted("loadRawValueNm", loadRawValueNm);

		config.addQuoted("packRawValueNm", packRawValueNm);
	}

	public int doEndTag() {
		// Tree-grid columns are checked first. The combo becomes the column editor, and the
		// renderer passes the combo's name as a JavaScript identifier to Ext.ux.render.combo.
		if (this.getParent() instanceof TreeGridColumnTag) {
			TreeGridColumnTag cm = (TreeGridColumnTag) this.getParent();
			cm.getConfig().addConfig("editor", config);
			// A store feeding a column renderer is marked async false.
			if(st!=null) st.addUnQuoted("async", "false");
			cm.getConfig().addUnQuoted("renderer","Ext.ux.render.combo("+name+")");
		}else if(this.getParent() instanceof ContainerTag){
			ContainerTag con = (ContainerTag) this.getParent();
			con.addChild(config);
		}else if (this.getParent() instanceof ColumnTag) {
			ColumnTag cm = (ColumnTag) this.getParent();
			cm.column.addQuoted("hcolor", "blue");
			if(st!=null) st.addUnQuoted("async", "false");
			cm.column.addConfig("editor", config);
			// A grid column that already has a renderer keeps it. Only a column without one gets
			// the combo renderer.
			if(!cm.column.containsKey("renderer")){
				cm.column.addUnQuoted("renderer","Ext.ux.render.combo("+name+")");
			}

		}
		// Clearing st and name makes the next use of a reused instance auto-generate a new name.
		// It also keeps an OptionTag from seeing a store left by an earlier combo.
		setSt(null);
		this.name = null;

		return EVAL_PAGE;
	}

	public ExtConfig getSt() {
		return st;
	}

	public void setSt(ExtConfig st) {
		this.st = st;
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFields() {
		return fields;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
	}

	public String getAutoLoad() {
		return autoLoad;
	}

	public void setAutoLoad(String autoLoad) {
		this.autoLoad = autoLoad;
	}

	public String getEditable() {
		return editable;
	}

	public void setEditable(String editable) {
		this.editable = editable;
	}

	public String getMinListWidth() {
		return minListWidth;
	}

	public void setMinListWidth(String minListWidth) {
		this.minListWidth = minListWidth;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getLoadRawValueNm() {
		return loadRawValueNm;
	}

	public void setLoadRawValueNm(String loadRawValueNm) {
		this.loadRawValueNm = loadRawValueNm;
	}

	public String getPackRawValueNm() {
		return packRawValueNm;
	}

	public void setPackRawValueNm(String packRawValueNm) {
		this.packRawValueNm = packRawValueNm;
	}


}
