/*
 * Caches a gallery cell's photo and check-mark views; GalleryAdapter.getView stores it as the
 * cell's tag.
 */
package com.mivilor.main.app.comment.upload;

import android.widget.ImageView;

public final class GalleryViewHolder {
	ImageView photoView;
	ImageView selectedView;
	final /* synthetic */GalleryAdapter adapter;

	public GalleryViewHolder(GalleryAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
