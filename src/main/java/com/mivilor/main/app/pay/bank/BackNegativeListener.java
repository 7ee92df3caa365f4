/*
 * A negative-button callback for a payment-page dialog. It ignores the dialog and button index and
 * leaves the page through the activity's back().
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 不下载微信：离开支付页
 */
final class BackNegativeListener implements DialogHelper.NegativeCallback {
    final WapOnlinePayActivity activity;

    BackNegativeListener(WapOnlinePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        activity.back();
    }
}
