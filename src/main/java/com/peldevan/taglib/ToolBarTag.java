/*
 * Tag for an Ext.Toolbar that attaches to any ComponentTag parent under the key given by position,
 * or tbar by default, instead of joining its items or being printed.
 */
package com.peldevan.taglib;

public class ToolBarTag extends ContainerTag{
	private static final long serialVersionUID = 1L;
	private String position;
	
	@Override
	public int doStartTag(){
		config = new ExtConfig("Ext.Toolbar", origin);
		config.addQuoted("xtype", "toolbar");
		super.addProperty();
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag(){
		if(this.getParent() instanceof ComponentTag){
			
			if(position!=null){
				((ComponentTag)this.getParent()).config.addConfig(position,config);
			}else{
				((ComponentTag)this.getParent()).config.addConfig("tbar",config);
			}
		}
		return EVAL_PAGE;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	
	
}
