package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class BannerFloorSpecial$1 extends BitmapLoadingListener {
    final BannerFloorSpecialHolder this$0;

    BannerFloorSpecial$1(BannerFloorSpecialHolder venueSpecialHolder) {
        this.this$0 = venueSpecialHolder;
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        if (this.this$0.specialImage != null) {
            this.this$0.specialImage.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
