package com.peldevan.taglib;

/**
 * The page's script block. Ext.PELDEVAN_BASE_PATH is set from the request, then the components
 * directly inside print their own script into Ext.onReady.
 */
public class ExtReadyTag extends ComponentTag{
	private static final long serialVersionUID = 1L;
	@Override
	public int doStartTag(){
		try {
			pageContext.getOut().print("<script type=\"text/javascript\">Ext.PELDEVAN_BASE_PATH='"+basePath()+"';Ext.onReady(function(){");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag(){
		try {
			pageContext.getOut().print("});</script>");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}
}
