/*
 * Stores the image URL that the detail image view reports on each page change in the detail
 * fragment's productImageUrl field.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.app.flashbuy.view.FlashBuyDetailImgView;

class ImageNumChangeListener implements FlashBuyDetailImgView.OnPageChangeListener {
    final FlashBuyProductDetailFragment fragment;

    ImageNumChangeListener(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumChanged(final String productImageUrl) {
        // Each call overwrites the previous URL with the value as given.
        this.fragment.productImageUrl = productImageUrl;
    }
}
