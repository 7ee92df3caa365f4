package com.mivilor.main.app.detail.view;

/**
 * Keeps a reference to a promotion layout; its run method does no work when called.
 */
final class PromotionEmptyRunnable implements Runnable {
    final ProductDetailPromotionLayout layout;

    PromotionEmptyRunnable(ProductDetailPromotionLayout productDetailPromotionLayout) {
        layout = productDetailPromotionLayout;
    }

    @Override
    public final void run() {
    }
}
