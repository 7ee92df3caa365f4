/*
 * Image-loading listener for the pull curtain: on success the bitmap's two halves are shown in
 * leftPullView and rightPullView, the whole bitmap is kept as curtainBitmap, and
 * onCurtainImageLoaded is called.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class CmsHomeFragment$54 extends BitmapLoadingListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$54(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
        if(bitmap != null) {
            // Split the curtain image into its upper and lower halves
            Bitmap firstHalf = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), (int)(bitmap.getHeight() * 0.5), null, false);
            // The lower half starts at the truncated value of height * 0.5 and has that same
            // height, so for an odd height such as 801 both halves are 400 rows and the last row
            // is dropped.
            Bitmap secondHalf = Bitmap.createBitmap(bitmap, 0, (int)(bitmap.getHeight() * 0.5), bitmap.getWidth(), (int)(bitmap.getHeight() * 0.5), null, false);
            bitmap.getWidth();
            bitmap.getHeight();
            firstHalf.getWidth();
            firstHalf.getHeight();
            secondHalf.getWidth();
            secondHalf.getHeight();
            this.fragment.leftPullView.setImageBitmap(firstHalf);
            this.fragment.rightPullView.setImageBitmap(secondHalf);
            // The full bitmap is stored before the callback, so curtainBitmap is already set when
            // onCurtainImageLoaded runs.
            this.fragment.curtainBitmap = bitmap;
            CmsHomeFragment.onCurtainImageLoaded(this.fragment);
        }
    }

    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingStartedImp(String imageUri, View view) {
    }

    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
