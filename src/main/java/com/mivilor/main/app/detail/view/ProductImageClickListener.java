/*
 * Click handler for one product picture. It sends a tracking event with the owner's track
 * parameter, then opens the large-image activity. The intent carries the owner's full image URL
 * list and this picture's index.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.ProductSummaryLargerImageActivity;
import com.mivilor.main.app.detail.helper.TrackingHelper;

/**
 * 商品图片的点击事件监听器，打开大图浏览页
 */
final class ProductImageClickListener implements View.OnClickListener {

    /**
     * 点击图片的下标
     */
    private final int position;
    /**
     * Gives access to the owner, whose context, image URLs and track parameter are read on each
     * click.
     */
    private final PicsPagerAdapter layout;

    ProductImageClickListener(PicsPagerAdapter picsPagerAdapter, int position) {
        this.layout = picsPagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        TrackingHelper.trackCoupon(layout.owner.trackParam);
        Intent intent = new Intent(layout.owner.getContext(), ProductSummaryLargerImageActivity.class);
        intent.putStringArrayListExtra("productImgs", layout.owner.imageUrls);
        // The index is fixed at construction, so each picture needs its own listener instance.
        intent.putExtra("picIndex", position);
        layout.owner.getContext().startActivity(intent);
    }
}
