/*
 * Fresco listener that starts an animated image once its final image is set, unless the activity
 * is finishing.
 */
package com.mivilor.main.core.app;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Starts a loaded animated picture (loadGif) once it is set.
 */
final class CouponClickListener extends BaseControllerListener<ImageInfo> {

    private final MainActivity activity;

    CouponClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // animatable is null for still images, so only animated ones are started.
        if (animatable != null && !activity.isFinishing()) {
            animatable.start();
        }
    }
}
