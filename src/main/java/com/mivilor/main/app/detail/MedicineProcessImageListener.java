/*
 * Image-loading callback that drives the activity's medicine purchase-process section: a
 * successful load puts the bitmap into the given ImageView and shows the section, while a failed
 * or cancelled load hides it. The bitmap goes to the ImageView held by this listener, not
 * necessarily to the loader's target view.
 */
package com.mivilor.main.app.detail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.detail.util.ImgLoadingListener;

class MedicineProcessImageListener extends ImgLoadingListener {
    final ProductSummaryActivity activity;
    final ImageView processImg;

    MedicineProcessImageListener(ProductSummaryActivity activity, ImageView processImg) {
        this.activity = activity;
        this.processImg = processImg;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
        // A failed load hides the whole section rather than leaving an empty image area.
        activity.rootView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // If either is null, the section's visibility is left unchanged, neither shown nor hidden.
        if (null != bitmap && null != view) {
            processImg.setImageBitmap(bitmap);
            activity.rootView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // A cancelled load is handled the same way as a failed one.
        activity.rootView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.GONE);

    }

}
