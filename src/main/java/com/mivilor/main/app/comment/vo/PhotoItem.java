/*
 * One local photo in the gallery: its file path plus enabled and selected flags.
 */
package com.mivilor.main.app.comment.vo;

public final class PhotoItem {
	public boolean enabled = true;
	public boolean selected = false;
	public String path;
}
