/*
 * Holds one gallery image's file path with its selected and enabled flags.
 */
package com.mivilor.main.comment;

/**
 * 图片条目
 * 
 */
public final class ImageItem {

	public String path;
	public boolean selected = false;
	/**
	 * When false, MultiSelectClickListener ignores taps on this item.
	 */
	public boolean enabled = true;

}
