package com.mivilor.main.mystore.order;

/** A paid Alipay result opens the pay-succeeded page. */
final class FlashBuyPaySuccessRunnable implements Runnable {
    final OrderConfirmFlashBuyActivity activity;

    FlashBuyPaySuccessRunnable(OrderConfirmFlashBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.openSuccessPage();
    }
}
