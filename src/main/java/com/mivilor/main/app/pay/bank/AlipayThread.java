/*
 * Runs an Alipay payment on a background thread and posts the resulting string to the payment
 * activity's handler under ALIPAY_SDK_PAY_FLAG.
 */
package com.mivilor.main.app.pay.bank;

import android.os.Message;

import com.alipay.android.app.pay.PayTask;

/**
 * 支付宝客户端支付：在后台线程里把订单的支付串交给支付宝，支付宝返回的结果串
 * 以 ALIPAY_SDK_PAY_FLAG 发回支付页的 handler
 */
final class AlipayThread extends Thread {
    final WapOnlinePayActivity activity;
    final String payInfo;

    AlipayThread(WapOnlinePayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // PayTask is built with the activity it shows its payment screens from.
        String result = new PayTask(activity).pay(payInfo);
        Message msg = new Message();
        msg.what = WapOnlinePayActivity.ALIPAY_SDK_PAY_FLAG;
        msg.obj = result;
        // The result goes through the handler instead of being used directly, because run executes
        // off the UI thread.
        activity.handler.sendMessage(msg);
    }
}
