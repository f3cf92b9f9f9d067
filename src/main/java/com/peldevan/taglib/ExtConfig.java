/*
 * Ext component config: a JSON object plus the class to instantiate and a variable name. A child
 * with a name is stored in its parent only by that name and kept in namedConfigs, while an unnamed
 * child is embedded whole and its own named descendants move up into this list. injection() then
 * emits the named configs' declarations first, recursively, so each variable exists before the
 * object that refers to it.
 */
package com.peldevan.taglib;

import com.peldevan.json.JsonA;
import com.peldevan.json.JsonE;
import com.peldevan.json.JsonO;
import com.peldevan.json.Quoted;
import com.peldevan.json.UnQuoted;

import java.util.ArrayList;
import java.util.List;

public class ExtConfig extends JsonO{
	private static final long serialVersionUID = 6252346735468361038L;
	private String name,xclass;
	/**
	 * Configs declared before this one by injection, in the order they were added.
	 */
	private List<ExtConfig> namedConfigs=new ArrayList<ExtConfig>();
	
	public ExtConfig(String xclass,String origin) throws JsonE {
		super(origin);
		this.xclass=xclass;
	}

	public void addConfig(String mykey,Object value){
		if(value instanceof ExtConfig){
			ExtConfig ext = (ExtConfig)value;
			if(ext.getName()==null||"".equals(ext.getName())){
				map.put(mykey,value);
				// Copied at add time, so named configs attached to the child later are not
				// hoisted; children must be complete when added.
				namedConfigs.addAll(ext.namedConfigs);
			}else{
				map.put(mykey,ext.getName());
				namedConfigs.add(ext);
			}
		}else{
			map.put(mykey,value);
		}
	}
	public void addQuoted(String mykey, String value) {
		if(value==null){
			return ;
		}
		map.put(mykey, new Quoted(value));
	}
	public void addUnQuoted(String mykey, String value) {
		if(value==null){
			return ;
		}
		map.put(mykey, new UnQuoted(value).getValue());
	}
	
	public void addArrConfig(String mykey,Object config){
		JsonA arr = null;
		// An existing array is extended; a missing or non-array value is replaced by a new one.
		if(map.containsKey(mykey)&&map.get(mykey) instanceof JsonA){
			arr = (JsonA) map.get(mykey);
		}else{
			arr = new JsonA();
		}
		if(config instanceof ExtConfig){
			ExtConfig ext = (ExtConfig)config;
			if(ext.getName()==null||"".equals(ext.getName())){
				arr.add(ext);
				namedConfigs.addAll(ext.namedConfigs);
			}else{
				arr.add(ext.getName());
				namedConfigs.add(ext);
			}
		}else{
			arr.add(config);
		}
		map.put(mykey,arr);
	}
	public void addArrConfigQuoted(String mykey,String value){
		if(value==null){
			return ;
		}
		if(map.containsKey(mykey)&&map.get(mykey) instanceof JsonA){
			((JsonA) map.get(mykey)).addQuoted(value);
		}else{
			JsonA arr = new JsonA();
			arr.addQuoted(value);
			this.map.put(mykey,arr);
		}
	}
	public void addArrConfigUnquoted(String mykey,String value){
		if(value==null){
			return ;
		}
		if(map.containsKey(mykey)&&map.get(mykey) instanceof JsonA){
			((JsonA) map.get(mykey)).addUnQuoted(value);
		}else{
			JsonA arr = new JsonA();
			arr.addUnQuoted(value);
			this.map.put(mykey,arr);
		}
	}
	public void addObjConfig(String mykey,String att,Object config){
		// Merges into an existing object, so several listeners share one listeners entry.
		if(map.containsKey(mykey)&&map.get(mykey) instanceof JsonO){
			((JsonO) map.get(mykey)).put(att,config);
		}else{
			JsonO obj = new JsonO();
			obj.put(att,config);
			this.map.put(mykey,obj);
		}
	}
	public void addObjConfigUnquoted(String mykey,String att,String config){
		if(config==null){
			return ;
		}
		if(map.containsKey(mykey)&&map.get(mykey) instanceof JsonO){
			((JsonO) map.get(mykey)).putUnQuoted(att, config);
		}else{
			JsonO obj = new JsonO();
			obj.putUnQuoted(att,config);
			this.map.put(mykey,obj);
		}
	}
	public void addObjConfigQuoted(String mykey,String att,String config){
		if(config==null){
			return ;
		}
		if(map.containsKey(mykey)&&map.get(mykey) instanceof JsonO){
			((JsonO) map.get(mykey)).putQuoted(att, config);
		}else{
			JsonO obj = new JsonO();
			obj.putQuoted(att,config);
			this.map.put(mykey,obj);
		}
	}
	/**
	 * Does nothing without fn; blank delay and scope are left out.
	 */
	public void addListener(String event,String fn,String delay,String scope){
		if(fn==null){
			return ;
		}
		JsonO obj = new JsonO();
		obj.putUnQuoted("fn",fn);
		if(delay!=null&&!"".equals(delay)){
			obj.putUnQuoted("delay",delay);
		}
		if(scope!=null&&!"".equals(scope)){
			obj.putUnQuoted("scope",scope);
		}
		addObjConfig("listeners",event, obj);
	}
	public String injection() throws JsonE{
		StringBuffer result = new StringBuffer();
		for(int i=0;i<namedConfigs.size();i++){
			result.append(namedConfigs.get(i).injection());
		}
		// xtype is dropped because the constructor call names the class; the object is changed, so
		// later text also lacks xtype.
		this.remove("xtype");
		// For example, name p1 and xclass Ext.Panel give var p1 = new Ext.Panel(...);, preceded by
		// each named child's own line.
		result.append("var ").append(name).append(" = new ").append(xclass).append("(").append(this.toString()).append(");");
		return result.toString();
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getXclass() {
		return xclass;
	}
	public void setXclass(String xclass) {
		this.xclass = xclass;
	}
}
