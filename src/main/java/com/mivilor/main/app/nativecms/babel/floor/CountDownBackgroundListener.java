/*
 * Image-load callback for the count-down floor: only a completed load acts, wrapping the loaded
 * bitmap in a drawable that becomes the holder's container background; start and cancel do
 * nothing.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class CountDownBackgroundListener extends BitmapLoadingListener {
    final CountDownFloorHolder holder;

    CountDownBackgroundListener(CountDownFloorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }

    // 图片加载完成后作为容器背景
    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        this.holder.container.setBackgroundDrawable(new BitmapDrawable(loadedImage));
    }

    /**
     * A failed load changes nothing, so the container keeps whatever background it already had.
     */
    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }
}
