package com.peldevan.taglib.tree;

import com.peldevan.taglib.AutoTagName;
import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ExtConfig;

import javax.servlet.jsp.tagext.Tag;

public class TreeGridTag extends ComponentTag {

    private static final long serialVersionUID = 1L;

    private String title;

    private String border;

    private String enableDD;

    private String columns;

    private String dataUrl;

    @Override
    public int doStartTag() {
        // A name is needed before the config is built; it is cleared again at the end of
        // doStartTag.
        if (this.name == null) {
            this.name = AutoTagName.getNewTagName();
        }
        this.config = new ExtConfig("Ext.ux.tree.TreeGrid", this.origin);
        this.config.addQuoted("xtype", "treegrid");
        super.addProperty();
        this.config.addQuoted("title", this.title);
        this.config.addUnQuoted("enableDD", this.enableDD);
        this.config.addUnQuoted("border", this.border);
        this.config.addUnQuoted("columns", this.columns);
        // The url is joined in the browser, e.g. dataUrl "tree.do" becomes
        // Ext.PELDEVAN_BASE_PATH+'tree.do'.
        this.config.addUnQuoted("dataUrl", "Ext.PELDEVAN_BASE_PATH+'" + this.dataUrl + "'");
        this.config.addListener("afterrender", "Ext.ux.tree.initEditor", "10", "this");
        this.addImport("treegrid");

        
        // Cleared so the next use of this handler gets a new generated name unless one is set.
        this.name=null;
        return Tag.EVAL_BODY_INCLUDE;

    }

    public String getEnableDD() {
        return this.enableDD;
    }

    public void setEnableDD(String enableDD) {
        this.enableDD = enableDD;
    }

    public String getColumns() {
        return this.columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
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

    public String getBorder() {
        return this.border;
    }

    public void setBorder(String border) {
        this.border = border;
    }
}
