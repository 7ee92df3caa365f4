/*
 * Image-loading listener that, on success, wraps the bitmap in a BitmapDrawable, sets it as the
 * background of the fragment's cellContentLayout and then calls onCellBackgroundLoaded.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class CmsHomeFragment$53 extends BitmapLoadingListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$53(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
        // A null bitmap skips both steps, so onCellBackgroundLoaded runs only after a background
        // was actually set; failures, starts and cancellations leave the current background
        // untouched.
        if(bitmap != null) {
            this.fragment.cellContentLayout.setBackgroundDrawable(new BitmapDrawable(bitmap));
            CmsHomeFragment.onCellBackgroundLoaded(this.fragment);
        }

    }

    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingStartedImp(String imageUri, View view) {
    }

    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
