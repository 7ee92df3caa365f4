/*
 * Sets the head image of a RedRainView when the image loader finishes. The start, failure and
 * cancel callbacks are empty, so only a completed load changes the image.
 */
package com.mivilor.main.component.view;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.component.ComponentResources.ResourceDrawable;

class RedRainHeadLoadingListener implements ImageLoadingListener {
    final RedRainView redRainView;

    public void onLoadingCancelled(String str, View view) {
    }

    public void onLoadingFailed(String str, View view, FailReason failReason) {
    }

    public void onLoadingStarted(String str, View view) {
    }

    RedRainHeadLoadingListener(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    /**
     * A completed load can still hand over a null bitmap. In that case the default head drawable
     * is shown, so the view is not left blank.
     */
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        if (bitmap != null) {
            this.redRainView.redRainHeadIv.setImageBitmap(bitmap);
        } else {
            this.redRainView.redRainHeadIv.setImageResource(ResourceDrawable.red_rain_ic_default_head);
        }
    }
}
