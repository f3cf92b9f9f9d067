/*
 * Creates an Ext.ux.GridCombobox config when the element opens. The field attributes are added
 * only when setInnerGrid receives the grid config, so that call must come after doStartTag.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ExtConfig;

public class GridComboboxTag extends FieldTag {

    private static final long serialVersionUID = -9188716302490299438L;
    
    public void setInnerGrid(ExtConfig grid){
        
        config.addConfig("innergrid", grid);
        this.addProperty();
    }
    
    public int doStartTag() {
        config = new ExtConfig("Ext.ux.GridCombobox",origin);
        config.addQuoted("xtype", "gridcombo");
        return EVAL_BODY_INCLUDE;
    }

}
