package com.mivilor.main.app.detail.view;

/**
 * When run, calls toggleExpand on the promotion layout without changing its expanded flag, unlike
 * the toggle click listener.
 */
final class PromotionRefreshRunnable implements Runnable {
    final ProductDetailPromotionLayout layout;

    PromotionRefreshRunnable(ProductDetailPromotionLayout productDetailPromotionLayout) {
        layout = productDetailPromotionLayout;
    }

    @Override
    public final void run() {
        layout.toggleExpand();
    }
}
