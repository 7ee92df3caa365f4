/*
 * Sizes an image view to the aspect ratio of its loaded bitmap and shows the view. Start, failure
 * and cancel do nothing, so the view keeps its earlier visibility.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.component.view.RectImageView;

class ImageHeightListener implements ImageLoadingListener {
    final CmsHomeFragment fragment;

    ImageHeightListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
        public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        if (!fragment.isAdded())
            return;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        RectImageView imageView = (RectImageView) view;
        // The ratio is height over width in floating point. For example, a 720x360 bitmap gives
        // 0.5, which makes the view half as tall as it is wide. The view must be a RectImageView.
        imageView.setHeightToWidth((float) h / (float) w);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }

}
