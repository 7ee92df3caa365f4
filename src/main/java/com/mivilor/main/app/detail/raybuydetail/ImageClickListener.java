/*
 * Opens the larger-image screen from a pager page. It first records a tracking call chosen by the
 * pager's source and marks the pager as having opened the larger view. It then starts the activity
 * with the whole URL list and the tapped page's index.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.ProductSummaryLargerImageActivity;
import com.mivilor.main.app.detail.util.ProductDetailTracker;

final class ImageClickListener implements View.OnClickListener {
    final ProductDetailPicsRayBuyView.PagerImageAdapter adapter;
    final int position;

    ImageClickListener(ProductDetailPicsRayBuyView.PagerImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
	    // Only the exact source "raybuy" gets trackEvent11; any other value, null included, is
	    // passed to cacheFlagEleven instead.
	    if ("raybuy".equals(adapter.owner.source)) {
		    ProductDetailTracker.trackEvent11();
	    } else {
		    ProductDetailTracker.cacheFlagEleven(adapter.owner.source);
	    }
        adapter.owner.setLargerImageOpened(true);
        Intent intent = new Intent(adapter.owner.getContext(), ProductSummaryLargerImageActivity.class);
        intent.putStringArrayListExtra("productImgs", adapter.owner.imageUrls);
        intent.putExtra("picIndex", position);
        adapter.owner.getContext().startActivity(intent);
    }
}
