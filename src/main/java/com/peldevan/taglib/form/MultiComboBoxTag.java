/*
 * Builds an Ext.ux.MultiComboBox config that reuses ComboBoxTag's combo options but has its own
 * store logic. doStartTag ensures a name, sets paging and display options, and applies the initial
 * value on render. It builds a JSON store only when this class's own url is set. doEndTag places
 * the config like ComboBoxTag does, using the multicombo renderer, then clears st and name.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.AutoTagName;
import com.peldevan.taglib.ContainerTag;
import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.grid.ColumnTag;
import com.peldevan.taglib.tree.TreeGridColumnTag;

public class MultiComboBoxTag extends ComboBoxTag {
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * This field hides ComboBoxTag's private url. The getter and setter here are the ones the tag
	 * uses.
	 */
	private String url;

	private String pageSize;
	
	private String style;
	
	private String lwidth;
	
	public int doStartTag() {
		if(this.name == null)
			this.name = AutoTagName.getNewTagName();		
		config = new ExtConfig("Ext.ux.MultiComboBox",origin);
		config.addQuoted("xtype", "multicombox");
		// This is ComboBoxTag.addProperty, which writes displayField, valueField, mode and the
		// FieldTag attributes. None of ComboBoxTag's store or hideTrigger code runs here.
		super.addProperty();
		config.addUnQuoted("pageSize", pageSize);
		config.addQuoted("showStyle",style); 
		config.addUnQuoted("lwidth", lwidth);
		if(initvalue!=null){
			// The initial value is applied on the combo's render event rather than on a store
			// load. jsString keeps it inside the quotes.
			config.addListener("render","function(){this.setValue('"+jsString(initvalue)+"')}","800","");
		}
		if(url!=null){
			st = new ExtConfig("Ext.ux.JsonStore",null);
			st.setName(name+"_st");
			// Fields are a literal array of value and display only: with value id and display
			// name, it reads [{name:'id',type:'string'},{name:'name',type:'string'}]. The fields
			// and store attributes are not used.
			st.addUnQuoted("fields","[{name:'"+value+"',type:'string'},{name:'"+display+"',type:'string'}]");
			st.addQuoted("url", basePath() + url);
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

	public int doEndTag() {
		if (this.getParent() instanceof TreeGridColumnTag) {
			TreeGridColumnTag cm = (TreeGridColumnTag) this.getParent();
			cm.getConfig().addConfig("editor", config);
			if(st!=null) st.addUnQuoted("async", "false");
			cm.getConfig().addUnQuoted("renderer","Ext.ux.render.multicombo("+name+")");
		}else if(this.getParent() instanceof ContainerTag){
			ContainerTag con = (ContainerTag) this.getParent();
			con.addChild(config);
		}else if (this.getParent() instanceof ColumnTag) {
			ColumnTag cm = (ColumnTag) this.getParent();
			cm.column.addQuoted("hcolor", "blue");
			if(st!=null) st.addUnQuoted("async", "false");
			cm.column.addConfig("editor", config);
			// Unlike ComboBoxTag, this overwrites any renderer the grid column already has.
			cm.column.addUnQuoted("renderer","Ext.ux.render.multicombo("+name+")");
		}
		setSt(null);
		this.name = null;

		return EVAL_PAGE;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getLwidth() {
		return lwidth;
	}

	public void setLwidth(String lwidth) {
		this.lwidth = lwidth;
	}
	
	
}
