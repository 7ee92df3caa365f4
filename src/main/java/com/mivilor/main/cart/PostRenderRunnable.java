package com.mivilor.main.cart;

/**
 * Runs once the rebuilt bags have been laid out, so the bars are placed from their real positions.
 */
final class PostRenderRunnable implements Runnable {
    final CartActivity activity;

    PostRenderRunnable(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.scheduleRefresh();
    }
}
