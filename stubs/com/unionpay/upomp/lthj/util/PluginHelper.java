package com.unionpay.upomp.lthj.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * Stand-in for the older UnionPay (UPOMP) payment plugin's PluginHelper. No payment is made: the
 * plugin answers the calling activity's onActivityResult, on the main thread, with an "xml" reply
 * whose respCode is not "0000" (unpaid). Only a test may set another reply code, through
 * setRespCodeForTest.
 */
public class PluginHelper {

    private static String respCode = "9999";

    /** For tests only: the respCode that the next payments answer. */
    public static void setRespCodeForTest(String code) {
        respCode = code;
    }

    public static void LaunchPlugin(final Activity activity, Bundle bundle) {
        final Intent data = new Intent();
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><upomp application=\"LanchPay.Rsp\">"
                + "<respCode>" + respCode + "</respCode></upomp>";
        try {
            data.putExtra("xml", xml.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class,
                            int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, 0, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
