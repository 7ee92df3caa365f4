package com.alipay.android.app.pay;

import android.content.Context;

/**
 * Stand-in for the Alipay payment SDK's PayTask. The app uses only its result callback; no payment
 * is ever made here, so nothing reports a payment as done.
 */
public class PayTask {

    /** The result of a payment: resultStatus "9000" is paid, "8000" is still being confirmed. */
    public interface OnPayListener {

        void onPaySuccess(Context context, String resultStatus, String memo, String result);

        void onPayFailed(Context context, String resultStatus, String memo, String result);
    }
}
