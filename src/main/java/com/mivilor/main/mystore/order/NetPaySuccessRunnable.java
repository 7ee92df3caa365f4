package com.mivilor.main.mystore.order;

/** A paid Alipay result opens the pay-succeeded page. */
final class NetPaySuccessRunnable implements Runnable {
    final OrderConfirmNetPayActivity activity;

    NetPaySuccessRunnable(OrderConfirmNetPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.navigateToPaySucceed();
    }
}
