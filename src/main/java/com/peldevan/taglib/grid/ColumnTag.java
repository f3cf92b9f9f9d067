package com.peldevan.taglib.grid;

import com.peldevan.taglib.ExtConfig;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * One grid column, or inside a HeaderRowTag one grouped header cell. Field tags inside put their
 * editor, and a combo its renderer, into column.
 */
public class ColumnTag extends TagSupport {

    private static final long serialVersionUID = 1L;

    public ExtConfig column;

    private String origin;

    private String header;

    private String dataIndex;

    private String width;

    @Override
    public int doStartTag() {
        this.column = new ExtConfig("Ext.grid.Column", this.origin);
        this.column.addQuoted("header", this.header);
        this.column.addQuoted("dataIndex", this.dataIndex);
        this.column.addUnQuoted("width", this.width);
        return Tag.EVAL_BODY_INCLUDE;
    }

    /**
     * Added at the end, once an editor inside is in: an unnamed config hands up its named children
     * when it is added.
     */
    @Override
    public int doEndTag() {
        if (this.getParent() instanceof GridTag) {
            ((GridTag) this.getParent()).cm.addArrConfig("columns", this.column);
        } else if (this.getParent() instanceof HeaderRowTag) {
            ((HeaderRowTag) this.getParent()).row.add(this.column);
        }
        return Tag.EVAL_PAGE;
    }

    public String getOrigin() {
        return this.origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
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

    public String getWidth() {
        return this.width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
