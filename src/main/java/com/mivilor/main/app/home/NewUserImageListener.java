/*
 * Once the new-user image has loaded, sets it as the image view's background and only then makes
 * the new-user layout visible, so the layout keeps its visibility when loading starts, fails or is
 * cancelled. Neither view is null-checked, so both must be given at construction.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class NewUserImageListener extends BitmapLoadingListener {
    final CmsHomeFragment fragment;
    final ImageView imageView;
    final ViewGroup newUserLayout;

    NewUserImageListener(CmsHomeFragment fragment, ImageView imageView, ViewGroup newUserLayout) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.newUserLayout = newUserLayout;
    }

    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
        this.imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        this.newUserLayout.setVisibility(View.VISIBLE);
    }

    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingStartedImp(String imageUri, View view) {
    }

    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
