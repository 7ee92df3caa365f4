/*
 * Sets a loaded bitmap as the background of the fragment's function bar view, first squashing it
 * vertically when it is too tall. Only the completion callback does work; failure, start and
 * cancellation leave the current background as it is.
 */
package com.mivilor.main.app.home;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.DensityUtil;

class FunctionBarBackgroundListener extends BitmapLoadingListener {
    final CmsHomeFragment fragment;

    FunctionBarBackgroundListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
        // getResources and getActivity below need the fragment to be attached, so a load that
        // finishes after detaching is dropped.
        if(this.fragment.isAdded()) {
            Resources resources = this.fragment.getResources();
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // Shrink images that are taller than the function bar vertically
            if(height > DensityUtil.dip2px(this.fragment.getActivity(), 168.0F)) {
                Matrix matrix = new Matrix();
                // Only height is scaled, so width stays. If dip2px gives 336 for 168 and 338 for
                // 169, a 400-pixel-tall bitmap passes the check and gets scale 338/400 = 0.845,
                // coming out 338 pixels tall.
                float scale = DensityUtil.dip2px(this.fragment.getActivity(), 169.0F) / height;
                matrix.postScale(1.0F, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int)width, (int)height, matrix, true);
            }

            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            // With no functionView the drawable is dropped; SDK 16 and lower take the older
            // setBackgroundDrawable call, newer ones setBackground.
            if(this.fragment.functionView != null) {
                if(Build.VERSION.SDK_INT <= 16) {
                    this.fragment.functionView.setBackgroundDrawable(drawable);
                } else {
                    this.fragment.functionView.setBackground(drawable);
                }
            }
        }

    }

    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingStartedImp(String imageUri, View view) {
    }

    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
