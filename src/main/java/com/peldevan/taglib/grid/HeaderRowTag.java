/*
 * Registers one header row with an enclosing GridTag: at start it appends a new JsonA to the
 * parent's rows, which GridTag.doEndTag turns into a header-group plugin. Outside a GridTag no row
 * is made.
 */
package com.peldevan.taglib.grid;

import com.peldevan.json.JsonA;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class HeaderRowTag extends TagSupport {

    private static final long serialVersionUID = 1L;

    public JsonA row;

    @Override
    public int doStartTag() {

        if (this.getParent() instanceof GridTag) {
            JsonA rows = ((GridTag) this.getParent()).rows;
            this.row = new JsonA();
            rows.add(this.row);
        }
        return Tag.EVAL_BODY_INCLUDE;
    }

}
