/*
 * Click handler that forwards to CheckoutMainActivity.openAuthInfo for its activity; the clicked
 * view is not used.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

/**
 * 保税区订单的实名认证栏：打开认证信息页
 */
final class OverseasAuthClickListener implements View.OnClickListener {

    final CheckoutMainActivity activity;

    OverseasAuthClickListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutMainActivity.openAuthInfo(activity);
    }
}
