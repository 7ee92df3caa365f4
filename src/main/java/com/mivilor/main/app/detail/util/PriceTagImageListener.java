/*
 * Listens for image-load events and, when a bitmap arrives, sets it as the background of the
 * TextView given at construction; cancel, failure and start events change nothing.
 */
package com.mivilor.main.app.detail.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;

final class PriceTagImageListener extends ImgLoadingListener {
	/**
	 * The loader's own view argument is ignored, so the bitmap always goes onto this view.
	 */
	final TextView textView;

	PriceTagImageListener(TextView textView) {
		super();
		this.textView = textView;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		textView.setBackgroundDrawable(new BitmapDrawable(loadedImage));
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
