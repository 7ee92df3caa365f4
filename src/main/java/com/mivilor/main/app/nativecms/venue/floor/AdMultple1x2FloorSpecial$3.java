package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;

class AdMultple1x2FloorSpecial$3 extends BitmapLoadingListener {
    final AdMultiple1x2SpecialHolder this$0;

    AdMultple1x2FloorSpecial$3(AdMultiple1x2SpecialHolder adMultiple1x2SpecialHolder) {
        this.this$0 = adMultiple1x2SpecialHolder;
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        if (this.this$0.secondImage != null) {
            this.this$0.secondImage.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
    }
}
