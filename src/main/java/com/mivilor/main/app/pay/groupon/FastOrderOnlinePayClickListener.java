/*
 * Opens the balance-payment screen for card payment from the fast-order fragment. It runs only
 * when the card row's last child is visible and the checkout is past the receiver-confirmation
 * step. It passes the payment list, the type "card" and the session id.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.PaymentBanlanceActivity;
import com.mivilor.main.component.dialog.UiUtils;

final class FastOrderOnlinePayClickListener implements View.OnClickListener {
    final GrouponFastOrderFragment fragment;

    FastOrderOnlinePayClickListener(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A hidden last child in the card row makes the tap do nothing.
        if (this.fragment.cardPaymentLayout.getChildAt(this.fragment.cardPaymentLayout.getChildCount() - 1).isShown()) {
            if ("CONFIRMING_RECEIVER".equals(this.fragment.checkoutData.getCurrentStep())) {
                UiUtils.showToastResId(PayResourceIds.StringRes.order_please_choose_address_str);
                return;
            }
            Intent intent = new Intent(this.fragment.getActivity(), PaymentBanlanceActivity.class);
            intent.putExtra("paymentList", this.fragment.checkoutData.getPaymentList());
            // This value is what separates this request from the cash one, because both return
            // under code 110.
            intent.putExtra("paymentType", "card");
            intent.putExtra("sessionId", SessionConfig.sessionId());
            this.fragment.startActivityForResult(intent, 110);
        }
    }
}
