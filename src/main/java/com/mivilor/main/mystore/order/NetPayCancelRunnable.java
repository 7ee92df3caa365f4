package com.mivilor.main.mystore.order;

/** An unpaid Alipay result says that paying failed. */
final class NetPayCancelRunnable implements Runnable {
    final OrderConfirmNetPayActivity activity;

    NetPayCancelRunnable(OrderConfirmNetPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showToast("支付失败");
    }
}
