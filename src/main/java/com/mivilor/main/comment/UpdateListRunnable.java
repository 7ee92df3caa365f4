/*
 * On the UI thread, hands the freshly loaded list to the gallery adapter, then calls
 * updateNoMediaView and refreshes the activity's thumbnails.
 */
package com.mivilor.main.comment;

import java.util.ArrayList;

/**
 * 更新图片集合
 * 
 */
final class UpdateListRunnable implements Runnable {

	final LoadImagesThread loader;
	/**
	 * A raw list, passed to setItems, which expects ImageItem entries.
	 */
	final ArrayList list;

	UpdateListRunnable(LoadImagesThread loader, ArrayList imageList) {
		this.loader = loader;
		list = imageList;
	}

	
	@Override
	public final void run() {
		loader.activity.galleryAdapter.setItems(list);
		CommentGalleryActivity.updateNoMediaView(loader.activity);
		loader.activity.refreshThumbnails();
		
	}

}
