package com.mivilor.main.app.detail.view;

import android.view.View;

/**
 * Each tap flips the promotion layout's expanded flag before calling toggleExpand, so toggleExpand
 * runs with the new value.
 */
final class PromotionToggleClickListener implements android.view.View.OnClickListener {
    final ProductDetailPromotionLayout layout;

    PromotionToggleClickListener(ProductDetailPromotionLayout productDetailPromotionLayout) {
        layout = productDetailPromotionLayout;
    }

    @Override
    public final void onClick(View view) {
    	layout.expanded=!layout.expanded;
        layout.toggleExpand();
    }
}
