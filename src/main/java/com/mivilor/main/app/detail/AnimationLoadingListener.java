/*
 * Runs an animation on an image view once its image finishes loading. Started, failed and
 * cancelled loads do nothing.
 */
package com.mivilor.main.app.detail;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.detail.util.ImgLoadingListener;

class AnimationLoadingListener extends ImgLoadingListener {

    final ProductSummaryActivity activity;

    AnimationLoadingListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        // Uses whatever animationSet the activity holds when the load completes, on the view the
        // loader reports; the bitmap itself is not touched here.
        view.startAnimation(activity.animationSet);
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

}
