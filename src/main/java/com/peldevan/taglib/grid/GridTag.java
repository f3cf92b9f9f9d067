package com.peldevan.taglib.grid;

import com.peldevan.json.JsonA;
import com.peldevan.json.JsonO;
import com.peldevan.taglib.AutoTagName;
import com.peldevan.taglib.PeldevanConfig;
import com.peldevan.taglib.ComponentTag;
import com.peldevan.taglib.ExtConfig;
import com.peldevan.taglib.form.GridComboboxTag;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class GridTag extends ComponentTag {

    private static final long serialVersionUID = 1L;

    /**
     * Store config, public so nested tags such as PagingToolbarTag can add base params to it; it
     * is replaced on each addProperty call.
     */
    public ExtConfig st;

    /**
     * Column model, public so a nested subgrid GridTag can append its expander column to the
     * parent's columns.
     */
    public ExtConfig cm;

    /**
     * Header-group rows; each HeaderRowTag appends one JsonA here, and a non-empty list at
     * doEndTag adds the ColumnHeaderGroup plugin.
     */
    public JsonA rows;

    private String url;

    private String store;

    private String selModel;

    private String forceFit;

    private String fieldLabel;

    private String autoLoad;

    private String clicksToEdit;

    private String singleSelect;

    private String subParams;

    private String flex;

    private String region;
    
    private String tooltip;

    public String getFlex() {
        return this.flex;
    }

    public void setFlex(String flex) {
        this.flex = flex;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Runs after doStartTag has set config and name, because every derived id uses this.name; e.g.
     * name "orders" gives orders_st, orders_cm and orders_sm.
     */
    public void addProperty() {
        super.addProperty();
        this.st = new ExtConfig("Ext.data.JsonStore", this.store);
        this.st.setName(this.name + "_st");
        this.st.addQuoted("storeId", this.name + "_st");
        // The path is joined in the browser, e.g. url "list.do" becomes
        // Ext.PELDEVAN_BASE_PATH+'list.do'. Without a url the store gets autoLoad false.
        if (this.url != null)
            this.st.addUnQuoted("url",
                    "Ext.PELDEVAN_BASE_PATH+'" + this.url + "'");
        else {
            this.st.addUnQuoted("autoLoad", "false");
        }
        this.st.addQuoted("root", "root");
        this.st.addUnQuoted("autoLoad", this.autoLoad);
        this.config.addConfig("store", this.st);
        this.cm = new ExtConfig("Ext.grid.ColumnModel", null);
        // The row numberer column is added before the checkbox column, so it comes first when both
        // are enabled.
        if (PeldevanConfig.grid_rownumber.equals("true"))
            this.cm.addArrConfigUnquoted("columns", "new Ext.grid.RowNumberer()");
        this.cm.setName(this.name + "_cm");

        // Only the exact value "checkbox" adds a selection model, and the column entry refers to
        // it unquoted by its name, name + "_sm".
        if ((this.selModel != null) && (this.selModel.equals("checkbox"))) {
            ExtConfig sm = new ExtConfig("Ext.grid.CheckboxSelectionModel", null);
            sm.setName(this.name + "_sm");
            sm.addUnQuoted("singleSelect", this.singleSelect);
            this.config.addConfig("selModel", sm);
            this.cm.addArrConfigUnquoted("columns", this.name + "_sm");
        }
        if (this.tooltip != null) {
			this.config.addUnQuoted("tooltip", this.tooltip);
		}
        this.config.addConfig("cm", this.cm);
        this.config.addUnQuoted("columnLines", "true");
        this.config.addQuoted("fieldLabel", this.fieldLabel);
        this.config.addObjConfigUnquoted("viewConfig", "forceFit", this.forceFit);
        this.config.addUnQuoted("clicksToEdit", this.clicksToEdit);
        this.config.addUnQuoted("flex", this.flex);
        this.config.addQuoted("region", this.region);

        // A fresh list on each start, so header rows from an earlier use of this handler are not
        // carried over.
        this.rows = new JsonA();
        this.config.addUnQuoted("subParams", this.subParams);
    }

    @Override
    public int doStartTag() {
        this.config = new ExtConfig("Ext.grid.EditorGridPanel", this.origin);
        // A generated name is needed because the store, column model and subgrid function names
        // are all built from it.
        if (this.name == null) {
            this.name = AutoTagName.getNewTagName();
        }
        this.config.setName(this.name);
        this.addProperty();
        return Tag.EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() {
        // With no HeaderRowTag children the list is empty and no plugin or import is added.
        if (this.rows.size() > 0) {
            // grouped headers need the custom grid header plugin script
            this.addImport("gridheader");
            ExtConfig group = new ExtConfig("Ext.ux.grid.ColumnHeaderGroup", null);
            group.setName(this.name + "_gp");
            group.addConfig("rows", this.rows);
            this.config.addArrConfig("plugins", group);
        }
        if (this.getParent() instanceof GridTag) {
            GridTag parent = (GridTag) this.getParent();
            // The parent grid gets a row body, an expander column, a cell-click handler and a
            // resize handler, so clicking a row can show this grid inside it.
            parent.config.addObjConfigUnquoted("viewConfig", "enableRowBody", "true");
            parent.config.addObjConfigUnquoted("viewConfig", "getRowClass", "Ext.ux.ExpanderBody");
            JsonO expcol = new JsonO();
            expcol.putQuoted("xtype", "expandercolumn");
            parent.cm.addArrConfig("columns", expcol);
            parent.config.addUnQuoted("subgrid_template",
                    parent.getName() + "_subgrid_template");
            parent.config.addListener("cellclick", "Ext.ux.ExpanderClick", "",
                    "this");
            parent.config.addListener("resize", "Ext.ux.subGridResize", "", "this");
            // The subgrid store does not load by itself; the template function below loads it
            // after merging the row's params into baseParams.
            this.st.addUnQuoted("autoLoad", "false");
            // E.g. parent "orders" and child "lines" print function
            // orders_subgrid_template(params){...; Ext.apply(lines.getStore().baseParams,params);
            // lines.getStore().load(); return lines;}, which the parent's subgrid_template setting
            // names.
            String func = "function " + parent.getName() + "_subgrid_template"
                    + "(params){" + this.config.injection() + " Ext.apply("
                    + this.name + ".getStore().baseParams,params);" + this.name
                    + ".getStore().load();" + "return " + this.name + ";}";
            JspWriter out = this.pageContext.getOut();
            try {
                out.print(func);
            } catch (IOException e) {
                // A write failure is only printed, and the tag still returns EVAL_PAGE.
                e.printStackTrace();
            }
        }
        else if(this.getParent() instanceof GridComboboxTag){
        	((GridComboboxTag)this.getParent()).setInnerGrid(this.config);
        }
        else {
            super.doEndTag();
        }
        // Cleared so that the next use of this handler makes a new name in doStartTag unless one
        // is set again.
        this.name=null;
        return Tag.EVAL_PAGE;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStore() {
        return this.store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getFieldLabel() {
        return this.fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public String getForceFit() {
        return this.forceFit;
    }

    public void setForceFit(String forceFit) {
        this.forceFit = forceFit;
    }

    public String getAutoLoad() {
        return this.autoLoad;
    }

    public void setAutoLoad(String autoLoad) {
        this.autoLoad = autoLoad;
    }

    public String getSelModel() {
        return this.selModel;
    }

    public void setSelModel(String selModel) {
        this.selModel = selModel;
    }

    public String getClicksToEdit() {
        return this.clicksToEdit;
    }

    public void setClicksToEdit(String clicksToEdit) {
        this.clicksToEdit = clicksToEdit;
    }

    public String getSingleSelect() {
        return this.singleSelect;
    }

    public void setSingleSelect(String singleSelect) {
        this.singleSelect = singleSelect;
    }

    public String getSubParams() {
        return this.subParams;
    }

    public void setSubParams(String subParams) {
        this.subParams = subParams;
    }

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
    
}
