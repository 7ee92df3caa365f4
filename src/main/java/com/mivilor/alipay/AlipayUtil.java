/*
 * Drives an Alipay payment for one order. payOrder or requestAlipaySign shows progress and sends a
 * getAliPaySignature request, and AlipayCallback turns the reply into a payment activity launch.
 * handleAlipayResult takes the host activity's onActivityResult arguments, reads the outcome and
 * runs the given success or failure action.
 */
package com.mivilor.alipay;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.MainActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.DebugLog;

import java.util.HashMap;

public final class AlipayUtil {

    public static void handleAlipayResult(
            MainActivity activity,
            int requestCode, int resultCode, Intent data,
            Runnable paySuccessRun, Runnable payFailRun) {
        // Results for any request code other than the 7136 used by AlipayCallback are ignored.
        if (requestCode == 7136) {
            String action = null;
            String memo = null;
            String resultStatus = null;
            String result = null;
            // With no result Intent all four values stay null, so even RESULT_OK then takes the
            // failure branch.
            if (data != null) {
                action = data.getAction();
                memo = data.getStringExtra("memo");
                resultStatus = data.getStringExtra("resultStatus");
                result = data.getStringExtra("result");

                DebugLog.debug(data.toURI());
                DebugLog.error(
                        "action", action,
                        "resultStatus", resultStatus,
                        "memo", memo,
                        "result", result
                );
            }
            DebugLog.debug("resultCode", resultCode);
            if (resultCode == Activity.RESULT_OK) {

                // Only a resultStatus of exactly "9000" counts as success. A null or any other
                // status goes to failure, and a null runnable falls back to a toast.
                if ("9000".equals(resultStatus)) {
                    DebugLog.debug("交易成功 跳转到支付成功页面");
                    if (paySuccessRun != null) {
                        paySuccessRun.run();
                    } else {
                        activity.showToast("支付成功");
                    }
                } else {
                    DebugLog.debug("交易失败");
                    if (payFailRun != null) {
                        payFailRun.run();
                    } else {
                        activity.showToast("支付失败");
                    }
                }
            } else {
                // Any result code other than RESULT_OK, such as a cancel, shows a non-cancelable
                // notice and never runs payFailRun.
                DebugLog.debug("交易失败");
                "6001".equals(resultStatus);
                DialogHelper.showDialogNoCancel(activity, "提示", "操作已经取消", "确定", "", null, null);
            }
        }
    }

    public static void payOrder(MainActivity activity, Long orderId) {
        DebugLog.debug("orderId", orderId);
        // A null id is dropped without showing progress; otherwise the id is sent as its decimal
        // string, e.g. 42L becomes "42".
        if (orderId != null) {
            requestAlipaySign(activity, String.valueOf(orderId));
        }
    }

    public static void requestAlipaySign(MainActivity activity, String orderId) {
        DebugLog.debug("orderId", orderId);
        if (orderId != null) {
            // AlipayCallback.callBack cancels this progress once the reply is handled.
            activity.showProgress();

            HashMap<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("orderId", orderId);
            new ApiRequestTask("getAliPaySignature", parameters,
                    new AlipayCallback(activity), new AlipaySignTypeToken().getType()).execute();
        }
    }
}
