package com.peldevan.json;

/**
 * Malformed JSON source, a missing key or an element of the wrong kind. Unchecked, so tag code
 * may let it pass.
 */
public class JsonE extends RuntimeException{
	private static final long serialVersionUID = 1L;

	public JsonE(String message){
		super(message);
	}
}
