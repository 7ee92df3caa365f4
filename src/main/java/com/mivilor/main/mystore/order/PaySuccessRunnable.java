package com.mivilor.main.mystore.order;

/** A paid Alipay result opens the pay-succeeded page. */
final class PaySuccessRunnable implements Runnable {
    final OrderDetailActivity activity;

    PaySuccessRunnable(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.gotoPaySucceed();
    }
}
