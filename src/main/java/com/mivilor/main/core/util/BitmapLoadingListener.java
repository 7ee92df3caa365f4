package com.mivilor.main.core.util;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Hears how an image load of the image loader goes; screens override the *Imp steps they care
 * about, the others do nothing.
 */
public class BitmapLoadingListener implements ImageLoadingListener {

    /** The network types ("wifi", "4g", "3g", "2g") under which image loads are recorded. */
    final String[] networkTypes = {"wifi", "4g", "3g", "2g"};

    public BitmapLoadingListener() {
    }

    /** The image util's own listener. */
    BitmapLoadingListener(BitmapUtil owner) {
    }

    /** The network type the device is on now, as NetworkUtil names it. */
    final String getNetworkType() {
        return NetworkUtil.getNetworkType();
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        onLoadingStartedImp(imageUri, view);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onLoadingFailedImp(imageUri, view, failReason);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        onLoadingCompleteImp(imageUri, view, loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        onLoadingCancelledImp(imageUri, view);
    }

    public void onLoadingStartedImp(String imageUri, View view) {
    }

    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
    }

    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
