/*
 * Calls the gallery activity's loadImages on this background thread, then passes the list to the
 * UI thread through UpdateListRunnable.
 */
package com.mivilor.main.comment;

import java.util.ArrayList;

/**
 * 图片加载线程
 * 
 */
final class LoadImagesThread extends Thread {

	final CommentGalleryActivity activity;

	LoadImagesThread(CommentGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ArrayList<ImageItem> imageList = activity.loadImages();
		activity.runOnUiThread(new UpdateListRunnable(this, imageList));
	}

}
