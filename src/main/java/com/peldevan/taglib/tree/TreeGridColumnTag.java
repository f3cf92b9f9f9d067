package com.peldevan.taglib.tree;

import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ExtConfig;

import javax.servlet.jsp.tagext.Tag;

/**
 * One column of the enclosing TreeGridTag. A field inside becomes its editor.
 */
public class TreeGridColumnTag extends ComponentTag {

    private static final long serialVersionUID = 1L;

    private String header;

    private String dataIndex;

    @Override
    public int doStartTag() {
        this.config = new ExtConfig("Ext.tree.Column", this.origin);
        this.config.addQuoted("header", this.header);
        this.config.addQuoted("dataIndex", this.dataIndex);
        super.addProperty();
        return Tag.EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() {
        if (this.getParent() instanceof TreeGridTag) {
            ((TreeGridTag) this.getParent()).getConfig().addArrConfig("columns", this.config);
        }
        return Tag.EVAL_PAGE;
    }

    public String getHeader() {
        return this.header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDataIndex() {
        return this.dataIndex;
    }

    public void setDataIndex(String dataIndex) {
        this.dataIndex = dataIndex;
    }
}
