/*
 * Turns event attributes into a listener object and registers it under the event name in a
 * ComponentTag parent's listeners; with any other parent the object is dropped.
 */
package com.peldevan.taglib;

import com.peldevan.json.JsonO;

import javax.servlet.jsp.tagext.TagSupport;

public class EventTag extends TagSupport{
	private static final long serialVersionUID = 1L;
	private String on,handler,delay,scope,origin;
	
	@Override
	public int doEndTag(){
		JsonO config;
		if(origin==null){
			// origin, when given, is the starting object text that fn, scope and delay are added
			// to.
			config=new JsonO("");
		}else{
			config = new JsonO(origin);
		}
		if(scope==null||"".equals(scope)){
			config.putUnQuoted("scope", "this");
		}else{
			config.putUnQuoted("scope", scope);
		}
		config.putUnQuoted("fn",handler);
		if(delay!=null&&!"".equals(delay)){
			config.putUnQuoted("delay",delay);
		}
		if(this.getParent() instanceof ComponentTag){
			ComponentTag parent=(ComponentTag) this.getParent();
			parent.addListeners(on,config);
			// Key events such as keyup need enableKeyEvents; on must be set here, since indexOf is
			// called on it.
			if(on.indexOf("key")!=-1){
				parent.config.addUnQuoted("enableKeyEvents", "true");
			}
		}
		return EVAL_PAGE;
	}
	public String getOn() {
		return on;
	}
	public void setOn(String on) {
		this.on = on;
	}
	public String getHandler() {
		return handler;
	}
	public void setHandler(String handler) {
		this.handler = handler;
	}
	public String getDelay() {
		return delay;
	}
	public void setDelay(String delay) {
		this.delay = delay;
	}
	public String getScope() {
		return scope;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
}
