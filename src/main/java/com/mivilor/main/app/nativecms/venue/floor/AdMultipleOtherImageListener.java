/*
 * An image-load callback for one picture of a multi-image ad floor. The target ImageView is passed
 * in, so one listener is made per picture. Only a completed load acts; start, failure and cancel
 * leave the view as it is.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class AdMultipleOtherImageListener extends BitmapLoadingListener {
    final AdMultipleOtherHolder holder;
    /**
     * The view that receives the loaded bitmap; the callback's own view argument is not used.
     */
    final ImageView imageView;

    AdMultipleOtherImageListener(AdMultipleOtherHolder adMultipleOtherHolder, ImageView image) {
        this.holder = adMultipleOtherHolder;
        this.imageView = image;
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        // The bitmap is set exactly as delivered, with no null check.
        this.imageView.setImageBitmap(loadedImage);
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
