package com.mivilor.main.core.util;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Hears how an image load started with {@link BitmapUtil#loadImage(String, IImageLoadingListener)}
 * goes; the loaded bitmap comes first on completion.
 */
public interface IImageLoadingListener {

    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    void onLoadingComplete(Bitmap bitmap, String imageUri);

    void onLoadingCancelled(String imageUri, View view);
}
