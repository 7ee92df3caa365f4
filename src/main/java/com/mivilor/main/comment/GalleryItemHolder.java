/*
 * Caches the thumbnail and check-mark views of one grid cell; ImageGalleryAdapter.getView stores
 * it as the cell's tag.
 */
package com.mivilor.main.comment;

import android.widget.ImageView;

/**
 * 图片浏览GRID条目
 * 
 */
public final class GalleryItemHolder {

	final ImageGalleryAdapter adapter;
	//商品图
	ImageView image;
	//复选框
	ImageView checkMark;

	public GalleryItemHolder(ImageGalleryAdapter imageGalleryAdapter) {
		adapter = imageGalleryAdapter;
	}

}
