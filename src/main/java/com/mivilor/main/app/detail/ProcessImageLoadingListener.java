/*
 * Decides from image-load callbacks whether the product's purchase-process section is shown. A
 * successful load puts the bitmap into the held processImage and makes the section visible; a
 * failed or cancelled load hides it. The section is looked up in the activity's contentView on
 * each callback, so contentView must be set before a load ends.
 */
package com.mivilor.main.app.detail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.detail.util.ImgLoadingListener;

class ProcessImageLoadingListener extends ImgLoadingListener {

    final ProductSummaryActivity activity;
    final ImageView processImage;

    ProcessImageLoadingListener(ProductSummaryActivity activity, ImageView processImage) {
        this.activity = activity;
        this.processImage = processImage;
    }

    @Override
    public void onLoadingCancelledImp(String imageUri, View view) {
        activity.contentView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap or view returns early and leaves the section's visibility as it was,
        // neither shown nor hidden.
        if (loadedImage == null || view == null) {
            return;
        }
        // The bitmap goes to processImage, not to the view the loader reports.
        processImage.setImageBitmap(loadedImage);
        activity.contentView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
        activity.contentView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStartedImp(String imageUri, View view) {
    }

}
