package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.app.flashbuy.view.FlashBuyDetailImgView;

/**
 * Keeps productImageUrl in step with the image currently shown in the detail image pager.
 */
class FlashBuyProductDetailFragment$11 implements FlashBuyDetailImgView.OnPageChangeListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$11(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onNumChanged(final String productImageUrl) {
        this.this$0.productImageUrl = productImageUrl;
    }
}
