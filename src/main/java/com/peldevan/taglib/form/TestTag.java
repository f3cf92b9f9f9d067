/*
 * Raises the field i by 10000 when the tag opens and lowers it by 10000 when it closes, printing i
 * if it is not zero. It then appends this instance's hashCode to the string code, which all
 * instances share, and prints that string.
 */
package com.peldevan.taglib.form;

import javax.servlet.jsp.tagext.TagSupport;

public class TestTag extends TagSupport{
	private static final long serialVersionUID = 1L;

	private static String code = "";
	
	protected String xxx;
	private String yyy;
	
	private int i=0;
	
	@Override
	public int doStartTag() {
		for(int j=0;j<10000;j++){
			i++;
		}
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag() {
		for(int j=0;j<10000;j++){
			i--;
		}
		if(i!=0){
			System.out.println("*******************************************"+i);
		}
		String hash = String.valueOf(this.hashCode());
		// A hash is appended only if its text is not already in code, and each one is prefixed by
		// a comma.
		if(code.indexOf(hash)==-1){
			code+=","+hash;
		}
		System.out.println(code);
		return EVAL_PAGE;
	}
	public String getXxx() {
		return xxx;
	}

	public void setXxx(String xxx) {
		this.xxx = xxx;
	}

	public String getYyy() {
		return yyy;
	}

	public void setYyy(String yyy) {
		this.yyy = yyy;
	}

}
