package com.mivilor.main.babycenter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The share picture has been fetched into the image cache (or could not be): the share goes on,
 * as message 131 to the screen's handler.
 */
final class BabyPhotoImageLoadListener implements ImageLoadingListener {
	final BabyPhotoDetailActivity activity;

	BabyPhotoImageLoadListener(BabyPhotoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		activity.handler.sendEmptyMessage(131);
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.handler.sendEmptyMessage(131);
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		activity.handler.sendEmptyMessage(131);
	}
}
