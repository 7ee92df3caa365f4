package com.mivilor.main.mystore.order;

/** An unpaid Alipay result says that paying failed. */
final class UnpaidNoticeRunnable implements Runnable {
    final OrderDetailActivity activity;

    UnpaidNoticeRunnable(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showToast("支付失败");
    }
}
