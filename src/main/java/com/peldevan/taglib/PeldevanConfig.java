package com.peldevan.taglib;

/**
 * Defaults read by the grid tags. An application may set them at start-up.
 */
public class PeldevanConfig{
	/**
	 * "true": every grid's column model starts with a row-number column.
	 */
	public static String grid_rownumber="true";
	/**
	 * A paging toolbar's page size when its tag gives none.
	 */
	public static String pagination_size="20";
}
