package com.peldevan.taglib.tree;

import com.peldevan.taglib.AutoTagName;
import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ExtConfig;

import javax.servlet.jsp.tagext.Tag;

public class TreePanelTag extends ComponentTag {

    private static final long serialVersionUID = 1L;

    private String title;

    private String enableDD;

    private String dataUrl;

    private String editable;

    private String rootVisible;
    
    private String flex;
    
    private String region;
    
    private String enableCheckbox;

    public String getFlex() {
		return flex;
	}

	public void setFlex(String flex) {
		this.flex = flex;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	  @Override
      public int doStartTag() {
          if (this.name == null) {
  			this.name = AutoTagName.getNewTagName();
  		}
          this.config = new ExtConfig("Ext.tree.TreePanel", this.origin);
          this.config.addQuoted("xtype", "treepanel");
          super.addProperty();
          this.config.addQuoted("title", this.title);
          this.config.addUnQuoted("enableDD", this.enableDD);
          // basePath() is joined here on the server, so the client receives one quoted url instead
          // of an expression evaluated in the browser.
          this.config.addQuoted("dataUrl", this.basePath() + this.dataUrl);
          this.config.addUnQuoted("rootVisible", this.rootVisible);
          this.config.addUnQuoted("enableCheckbox", this.enableCheckbox);
          this.config.addUnQuoted("flex", this.flex);
          this.config.addQuoted("region", this.region);
          // Any non-null editable value adds the editor, even "false"; the listener refers to the
          // panel by this.name, so the name must still be set here.
          if (this.editable != null) {
              this.config.addListener("render", "function(){new Ext.tree.TreeEditor(" + this.name + ")}", "500", "");
          }
          // The root node gets a fixed id "0" and text "root", and is named from the panel, e.g.
          // name "menu" gives menu_root.
          ExtConfig root = new ExtConfig("Ext.tree.AsyncTreeNode", null);
          root.setName(this.name + "_root");
          root.addQuoted("text", "root");
          root.addQuoted("id", "0");
          this.config.addConfig("root", root);
          // Cleared after all name-based ids are built, so the next use of this handler generates
          // a new name.
          this.name=null;
          return Tag.EVAL_BODY_INCLUDE;
      }

    public String getEnableDD() {
        return this.enableDD;
    }

    public void setEnableDD(String enableDD) {
        this.enableDD = enableDD;
    }

    public String getDataUrl() {
        return this.dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEditable() {
        return this.editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }

    public String getRootVisible() {
        return this.rootVisible;
    }

    public void setRootVisible(String rootVisible) {
        this.rootVisible = rootVisible;
    }

    public String getEnableCheckbox() {
        return this.enableCheckbox;
    }

    public void setEnableCheckbox(String enableCheckbox) {
        this.enableCheckbox = enableCheckbox;
    }

}
