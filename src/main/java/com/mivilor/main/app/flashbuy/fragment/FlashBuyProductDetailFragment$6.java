/*
 * Wraps a single call to access$5600 on the fragment, so that call can be posted or scheduled as a
 * task.
 */
package com.mivilor.main.app.flashbuy.fragment;

class FlashBuyProductDetailFragment$6 implements Runnable {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$6(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        FlashBuyProductDetailFragment.access$5600(this.this$0);
    }
}
