package com.mivilor.main.mystore.order;

/** An unpaid Alipay result says that paying failed. */
final class FlashBuyPayCancelRunnable implements Runnable {
    final OrderConfirmFlashBuyActivity activity;

    FlashBuyPayCancelRunnable(OrderConfirmFlashBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showToast("支付失败");
    }
}
