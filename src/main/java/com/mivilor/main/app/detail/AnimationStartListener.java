/*
 * Image-loading callback that plays the owning activity's shared animation set on the loaded view
 * once loading completes; start, failure and cancellation do nothing.
 */
package com.mivilor.main.app.detail;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.detail.util.ImgLoadingListener;

class AnimationStartListener extends ImgLoadingListener {
    final ProductSummaryActivity activity;

    AnimationStartListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Uses whatever animationSet the activity holds when the load completes, so it must be set
        // by then; the bitmap is not checked here.
        view.startAnimation(activity.animationSet);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
