package com.mivilor.main.home;

import android.graphics.Bitmap;
import android.view.View;

import com.mivilor.main.MainActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The share picture has been fetched into the image cache (or could not be): the share goes on,
 * as message 298 to the screen's handler.
 */
final class RockH5ImageLoadingListener implements ImageLoadingListener {
    final RockH5Activity activity;
    final MainActivity baseActivity;

    RockH5ImageLoadingListener(RockH5Activity activity, MainActivity baseActivity) {
        this.activity = activity;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        baseActivity.handler.sendEmptyMessage(298);
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        baseActivity.handler.sendEmptyMessage(298);
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        baseActivity.handler.sendEmptyMessage(298);
    }
}
