package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * Stand-in for the UnionPay payment plugin (UPPayAssistEx). No payment is made: startPay answers the
 * calling activity's onActivityResult, on the main thread, with pay_result "cancel" (unpaid). Only a
 * test may set another answer, through setAnswerForTest.
 */
public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int REQUEST_CODE = 10;

    private static String payResult = "cancel";
    private static String resultData;

    /** For tests only: the pay_result (and result_data, may be null) that the next payments answer. */
    public static void setAnswerForTest(String result, String data) {
        payResult = result;
        resultData = data;
    }

    public static int startPay(final Activity activity, String spId, String sysProvider,
            String orderInfo, String mode) {
        final Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        if (resultData != null) {
            data.putExtra("result_data", resultData);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class,
                            int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return PLUGIN_VALID;
    }
}
