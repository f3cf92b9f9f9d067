/*
 * Makes a tag name from "tag_" plus a fresh object's hash code.
 */
package com.peldevan.taglib;

public class AutoTagName {
	public static String getNewTagName(){
		return "tag_"+new Object().hashCode();
	}
}
