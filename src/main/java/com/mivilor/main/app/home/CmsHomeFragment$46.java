package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class CmsHomeFragment$46 extends BitmapLoadingListener {
    final CmsHomeFragment fragment;
    final ImageView val$imageView;
    final ViewGroup val$newUserLayout;

    CmsHomeFragment$46(CmsHomeFragment fragment, ImageView imageView, ViewGroup newUserLayout) {
        this.fragment = fragment;
        this.val$imageView = imageView;
        this.val$newUserLayout = newUserLayout;
    }

    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
        this.val$imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        this.val$newUserLayout.setVisibility(View.VISIBLE);
    }

    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingStartedImp(String imageUri, View view) {
    }

    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
