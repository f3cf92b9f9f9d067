package com.peldevan.json;

import java.io.Serializable;

/**
 * A value written as it is: a variable name, true, 12 or a function.
 */
public class UnQuoted implements Serializable{
	private static final long serialVersionUID = 1L;
	private String value;

	public UnQuoted(String value){
		this.value=value;
	}
	public String getValue(){
		return value;
	}
}
