/*
 * Puts each successfully loaded bitmap into the layout's productImage; start, failure and cancel
 * callbacks do nothing.
 */
package com.mivilor.main.app.comment.upload;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class CommentImageLayoutListener extends BitmapLoadingListener {

    final CommentImageLayout layout;
    
    CommentImageLayoutListener(CommentImageLayout layout) {
        this.layout = layout;
    }

	@Override
	public void onLoadingCancelledImp(String imageUri, View view) {
	}

	@Override
	public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
		layout.productImage.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingStartedImp(String imageUri, View view) {
	}
}
