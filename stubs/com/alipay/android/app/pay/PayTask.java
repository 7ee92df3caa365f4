package com.alipay.android.app.pay;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Alipay payment SDK's PayTask. No payment is ever made here: pay answers at once
 * that the user left the payment (resultStatus 6001, unpaid). Only a test may set another answer,
 * through setAnswerForTest.
 */
public class PayTask {

    private static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String answer = CANCELLED;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result text that the next payments answer; null gives the cancel again. */
    public static void setAnswerForTest(String result) {
        answer = result == null ? CANCELLED : result;
    }

    /** Pays an order given as the server's pay text; answers resultStatus={...};memo={...};result={...}. */
    public String pay(String orderInfo) {
        return answer;
    }

    /** The result of a payment: resultStatus "9000" is paid, "8000" is still being confirmed. */
    public interface OnPayListener {

        void onPaySuccess(Context context, String resultStatus, String memo, String result);

        void onPayFailed(Context context, String resultStatus, String memo, String result);
    }
}
