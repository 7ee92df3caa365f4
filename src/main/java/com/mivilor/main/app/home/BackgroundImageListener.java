/*
 * Turns a loaded image into the background of the fragment's function area. Only the completion
 * callback does work, so a failed or cancelled load leaves the old background in place. On
 * completion it stops if the fragment is detached, shrinks an over-tall bitmap vertically, wraps
 * it in a drawable and applies it through the call that matches the platform level.
 */
package com.mivilor.main.app.home;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.core.util.DensityUtil;

class BackgroundImageListener implements ImageLoadingListener {
    final CmsHomeFragment fragment;

    BackgroundImageListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

   @Override
        public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    @SuppressLint("NewApi")
    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // Returning while detached keeps getResources() from throwing, since a fragment with no
        // host has no resources.
        if (!fragment.isAdded())
            return;
        Resources resources = fragment.getResources();
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // Scale tall images down vertically to fit the function area
        if (h > DensityUtil.dipToPx(fragment.getActivity(), 168.0F)) {
            Matrix matrix = new Matrix();
            // Only the height is scaled and the width factor stays 1. For example, at density 1 a
            // 400 px tall bitmap exceeds 168 px and is scaled by 169/400, which leaves it about
            // 169 px tall at its original width.
            matrix.postScale(1, DensityUtil.dipToPx(fragment.getActivity(), 169.0F) / h);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);

        if (fragment.functionView != null)
        {
            // Levels up to 16 use setBackgroundDrawable and later levels use setBackground, which
            // the NewApi suppression permits.
            if (Build.VERSION.SDK_INT <= 16) {
                fragment.functionView.setBackgroundDrawable(bitmapDrawable);
            }else{
                fragment.functionView.setBackground(bitmapDrawable);
            }
        }
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }

}
