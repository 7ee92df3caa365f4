/*
 * An image-load callback for a venue banner. On completion it resizes the holder's bannerImage to
 * the picture's aspect ratio and shows the bitmap as its background. The other callbacks do
 * nothing.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class BannerFloorImageListener extends BitmapLoadingListener {
    final BannerFloorHolder holder;

    BannerFloorImageListener(BannerFloorHolder cpBannerFloor) {
        this.holder = cpBannerFloor;
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        // If the holder has no banner view there is nothing to size or fill.
        if (null == this.holder.bannerImage) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.holder.bannerImage.getLayoutParams();
        // The height follows the bitmap's ratio at the current width. For example, a width of 720
        // and a 1080x540 bitmap give 720*540/1080 = 360. This needs an explicit pixel width in the
        // layout params and a non-zero bitmap width.
        layoutParams.height = (layoutParams.width * loadedImage.getHeight() / loadedImage.getWidth());
        this.holder.bannerImage.setLayoutParams(layoutParams);
        // The picture is set as the background, not the image content, so the resized view shows
        // it stretched to its bounds.
        this.holder.bannerImage.setBackgroundDrawable(new BitmapDrawable(loadedImage));
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
