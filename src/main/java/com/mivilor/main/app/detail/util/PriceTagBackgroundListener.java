/*
 * Image-loading callback that sets a finished bitmap as the background of the TextView it was
 * built with. Cancel, failure and start leave the view unchanged.
 */
package com.mivilor.main.app.detail.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;

final class PriceTagBackgroundListener extends ImgLoadingListener {

	private final TextView textView;

	PriceTagBackgroundListener(TextView textView) {
		this.textView = textView;
	}

	@Override
	public void onLoadingCancelledImp(String imageUri, View view) {
	}

	@Override
	public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
		textView.setBackgroundDrawable(new BitmapDrawable(loadedImage));
	}

	@Override
	public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingStartedImp(String imageUri, View view) {
	}

}
