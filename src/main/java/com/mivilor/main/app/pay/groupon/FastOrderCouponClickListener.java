/*
 * Opens the coupon screen from the fast-order fragment when the coupon row's last child is
 * showing. If the checkout still waits for a receiver address, a toast asks for one and no screen
 * opens.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.PaymentCouponActivity;
import com.mivilor.main.component.dialog.UiUtils;

final class FastOrderCouponClickListener implements View.OnClickListener {
    final GrouponFastOrderFragment fragment;

    FastOrderCouponClickListener(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.couponLayout.getChildAt(this.fragment.couponLayout.getChildCount() - 1).isShown()) {
            if ("CONFIRMING_RECEIVER".equals(this.fragment.checkoutData.getCurrentStep())) {
                UiUtils.showToastResId(PayResourceIds.StringRes.order_please_choose_address_str);
                return;
            }
            Intent intent = new Intent(this.fragment.getActivity(), PaymentCouponActivity.class);
            // Unlike the payment listeners, "paymentList" here carries the whole checkoutData
            // object, not just its payment list.
            intent.putExtra("paymentList", this.fragment.checkoutData);
            intent.putExtra("sessionId", SessionConfig.sessionId());
            // Request code 111 keeps this result apart from the payment screens, which use 110.
            this.fragment.startActivityForResult(intent, 111);
        }
    }
}
