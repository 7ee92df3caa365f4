/*
 * An image-load callback for the first picture of a 1x2 ad floor. Only a completed load changes
 * anything: it puts the bitmap into the holder's firstImage. Start, failure and cancel do nothing,
 * so the view keeps whatever it showed before.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class AdMultiple1x2FirstImageListener extends BitmapLoadingListener {
    final AdMultiple1x2SpecialHolder holder;

    AdMultiple1x2FirstImageListener(AdMultiple1x2SpecialHolder adMultiple1x2SpecialHolder) {
        this.holder = adMultiple1x2SpecialHolder;
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        // The update is skipped if the load gave no bitmap or the holder has no first image view,
        // so a null result never clears the picture.
        if ((loadedImage != null) && (this.holder.firstImage != null)) {
            this.holder.firstImage.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
