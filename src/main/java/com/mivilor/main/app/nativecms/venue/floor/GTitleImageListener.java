/*
 * An image-load callback for a title floor's picture. On completion it gives titleImage the
 * picture's aspect ratio at its current width and shows the bitmap as its background. The other
 * callbacks are empty.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

final class GTitleImageListener extends BitmapLoadingListener {
    final GTitleFloor floor;

    GTitleImageListener(GTitleFloor titleColumn) {
        this.floor = titleColumn;
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        if (null == this.floor.titleImage) {
            return;
        }
        ViewGroup.LayoutParams lp = this.floor.titleImage.getLayoutParams();
        // Integer arithmetic multiplies before dividing. For example, a width of 640 and a 750x150
        // bitmap give 640*150/750 = 128. The width must be an explicit pixel value.
        lp.height = (lp.width * loadedImage.getHeight() / loadedImage.getWidth());
        this.floor.titleImage.setLayoutParams(lp);
        // The bitmap goes in as the background after the size is set, so it fills the new bounds.
        this.floor.titleImage.setBackgroundDrawable(new BitmapDrawable(loadedImage));
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
