/*
 * Hands the split attribute to an enclosing ToolBarTag as a quoted child when the element closes.
 * Under any other parent the tag adds nothing.
 */
package com.peldevan.taglib.form;

import com.peldevan.taglib.ToolBarTag;

import javax.servlet.jsp.tagext.TagSupport;

public class BtnSplitTag extends TagSupport {

	
	private static final long serialVersionUID = 1L;

	private String split;
	
	
	public int doEndTag(){
		if(getParent() instanceof ToolBarTag){
			((ToolBarTag) getParent()).addChildQuoted(this.split);
		}
		return EVAL_PAGE;
	}


	public String getSplit() {
		return split;
	}


	public void setSplit(String split) {
		this.split = split;
	}
	
	
}
