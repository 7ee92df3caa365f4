package com.mivilor.main.app.comment.vo;

/**
 * One picture of the gallery preview: its path, whether it is chosen and whether the choice may be
 * changed.
 */
public class GalleryItemState {
	public String path;
	public boolean selected;
	public boolean editable;
}
