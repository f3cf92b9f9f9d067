package com.peldevan.json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array. Elements print as in JsonO: a Quoted as a string literal, a plain String as it is.
 */
public class JsonA implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<Object> list=new ArrayList<Object>();

	public void add(Object value){
		list.add(value);
	}
	public void addQuoted(String value){
		list.add(value==null?null:new Quoted(value));
	}
	public void addUnQuoted(String value){
		list.add(value);
	}
	public int size(){
		return list.size();
	}
	public JsonO getJsonO(int i) throws JsonE{
		Object value=list.get(i);
		if(!(value instanceof JsonO)){
			throw new JsonE("element "+i+" is not an object");
		}
		return (JsonO)value;
	}
	@Override
	public String toString(){
		StringBuilder sb=new StringBuilder("[");
		for(int i=0;i<list.size();i++){
			if(i>0){
				sb.append(',');
			}
			sb.append(list.get(i));
		}
		return sb.append(']').toString();
	}
}
