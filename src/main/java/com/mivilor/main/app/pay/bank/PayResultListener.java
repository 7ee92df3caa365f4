/*
 * Handles the result callbacks of the Alipay PayTask for the pay activity. It sets that activity's
 * isPaySucc and isFullPayment flags, then either leaves the page or opens the success screen.
 */
package com.mivilor.main.app.pay.bank;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.app.pay.PayTask;
import com.mivilor.main.core.util.UiHelper;

final class PayResultListener implements PayTask.OnPayListener {
    final WapOnlinePayActivity activity;

    PayResultListener(WapOnlinePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPayFailed(Context context, String resultStatus, String memo, String result) {
        // Status "8000" only shows a toast; both flags stay untouched and the activity stays open.
        if (TextUtils.equals(resultStatus, "8000")) {
            UiHelper.showToast("支付结果确认中");
        } else {
            activity.isPaySucc = false;
            activity.isFullPayment = false;

            String mobileProdInfo = activity.paraMap.get("mobileProdInfo");
            // A null or empty mobileProdInfo backs out of the activity; any other value still
            // opens the success screen, with both flags set to false.
            if (mobileProdInfo == null || "".equals(mobileProdInfo)) {
                activity.back();
            } else {
                activity.gotoPaySucceedActivity();
            }
        }
    }

    @Override
    public final void onPaySuccess(Context context, String resultStatus, String memo, String result) {
        activity.isPaySucc = true;
        activity.isFullPayment = true;
        UiHelper.showToast("支付成功");
        activity.gotoPaySucceedActivity();
    }
}
