/*
 * Opens the remind dialog only if shareReturned is true at the moment the task runs, and does
 * nothing otherwise.
 */
package com.mivilor.main.app.flashbuy.fragment;

class FlashBuyProductDetailFragment$5 implements Runnable {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$5(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        if (this.this$0.shareReturned) {
            this.this$0.showRemindDialog();
        }
    }
}
