package com.mivilor.main.app.nativecms.babel.floor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

/**
 * Only a completed load changes anything. Cancel, failure and start are no-ops, so the container
 * keeps whatever background it already had.
 */
class GCountDownFloor$1 extends BitmapLoadingListener {
    final CountDownFloorHolder holder;

    GCountDownFloor$1(CountDownFloorHolder paramCountDownFloorHolder) {
        this.holder = paramCountDownFloorHolder;
    }

    @Override
    public void onLoadingCancelledImp(String paramString, View paramView) {
    }

    // 图片加载完成后作为容器背景
    @Override
    public void onLoadingCompleteImp(String paramString, View paramView, Bitmap paramBitmap) {
        BitmapDrawable localBitmapDrawable = new BitmapDrawable(paramBitmap);
        this.holder.container.setBackgroundDrawable(localBitmapDrawable);
    }

    @Override
    public void onLoadingFailedImp(String paramString, View paramView, FailReason paramFailReason) {
    }

    @Override
    public void onLoadingStartedImp(String paramString, View paramView) {
    }
}
