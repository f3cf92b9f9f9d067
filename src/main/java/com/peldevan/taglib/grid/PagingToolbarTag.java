/*
 * Adds a paging toolbar to the enclosing GridTag when its tag starts. It puts start and limit base
 * params on the parent's store, builds an Ext.PagingToolbar bound by name to that store, and sets
 * it as the grid's bbar. It relies on parent.st, which GridTag creates in its own doStartTag.
 * Outside a GridTag nothing is built.
 */
package com.peldevan.taglib.grid;

import com.peldevan.taglib.PeldevanConfig;
import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ExtConfig;

import javax.servlet.jsp.tagext.Tag;

public class PagingToolbarTag extends ComponentTag {

    private static final long serialVersionUID = 1L;

    private String size;

    private String excelExport;

    private String onExcel;

    @Override
    public int doStartTag() {
        if (this.getParent() instanceof GridTag) {
            if (this.size == null) {
                // When no size is given, PeldevanConfig.pagination_size is used.
                this.size = PeldevanConfig.pagination_size;
            }
            GridTag parent = (GridTag) this.getParent();
            this.config = new ExtConfig("Ext.PagingToolbar", this.origin);
            this.config.setName(parent.getName() + "_pt");
            // E.g. size "20" gives baseParams start 0 and limit 20, and a pageSize of 20, so the
            // first load fetches the first page.
            parent.st.addObjConfigUnquoted("baseParams", "start", "0");
            parent.st.addObjConfigUnquoted("baseParams", "limit", this.size);
            // The name parent + "_st" matches the storeId that GridTag.addProperty gives the
            // store.
            this.config.addUnQuoted("store", parent.getName() + "_st");
            this.config.addUnQuoted("pageSize", this.size);
            this.config.addUnQuoted("displayInfo", "true");
            this.config.addUnQuoted("excelExport", this.excelExport);
            this.config.addQuoted("gridnm",parent.getName());
            this.config.addUnQuoted("onExcel", this.onExcel);
            parent.getConfig().addConfig("bbar", this.config);
        }
        return Tag.EVAL_BODY_INCLUDE;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getExcelExport() {
        return this.excelExport;
    }

    public void setExcelExport(String excelExport) {
        this.excelExport = excelExport;
    }

    public String getOnExcel() {
        return this.onExcel;
    }

    public void setOnExcel(String onExcel) {
        this.onExcel = onExcel;
    }

}
