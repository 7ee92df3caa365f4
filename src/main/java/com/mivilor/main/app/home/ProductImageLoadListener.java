/*
 * Once a product image has loaded, sizes its RectImageView to the bitmap's aspect ratio and makes
 * it visible, provided the fragment is still attached.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.component.view.RectImageView;

class ProductImageLoadListener implements ImageLoadingListener {

    final CmsHomeFragment fragment;

    ProductImageLoadListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (fragment.isAdded()) {
            int width = loadedImage.getWidth();
            int height = loadedImage.getHeight();
            // The view handed to the callback must be a RectImageView, or this cast throws.
            RectImageView ivProduct = (RectImageView) view;
            // The ratio is height over width, so a 400 x 600 bitmap gives 1.5. The float cast
            // avoids integer division, which would give 1.
            ivProduct.setHeightToWidth((float) height / width);
            ivProduct.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
