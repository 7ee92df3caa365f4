/*
 * An image-load callback for a venue special banner. A completed load sets the bitmap on the
 * holder's specialImage; start, failure and cancel do nothing.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class BannerFloorSpecialImageListener extends BitmapLoadingListener {
    final BannerFloorSpecialHolder holder;

    BannerFloorSpecialImageListener(BannerFloorSpecialHolder venueSpecialHolder) {
        this.holder = venueSpecialHolder;
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        // If the holder has no special image view, the loaded bitmap is dropped.
        if (this.holder.specialImage != null) {
            this.holder.specialImage.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
