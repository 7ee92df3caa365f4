/*
 * Opens the balance-payment screen for cash from the fast-order fragment. It passes the checkout's
 * payment list, the type "cash" and the session id, and waits for a result under request code 110.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.PaymentBanlanceActivity;
import com.mivilor.main.component.dialog.UiUtils;

final class FastOrderCashPayClickListener implements View.OnClickListener {
    final GrouponFastOrderFragment fragment;

    FastOrderCashPayClickListener(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Acts only when the cash row's last child is visible; otherwise the tap does nothing.
        if (this.fragment.cashPaymentLayout.getChildAt(this.fragment.cashPaymentLayout.getChildCount() - 1).isShown()) {
            // While the checkout is still at the receiver-confirmation step, a toast asks for an
            // address and no screen opens.
            if ("CONFIRMING_RECEIVER".equals(this.fragment.checkoutData.getCurrentStep())) {
                UiUtils.showToastMessage("请选择收货地址");
                return;
            }
            Intent intent = new Intent(this.fragment.getActivity(), PaymentBanlanceActivity.class);
            intent.putExtra("paymentList", this.fragment.checkoutData.getPaymentList());
            intent.putExtra("paymentType", "cash");
            intent.putExtra("sessionId", SessionConfig.sessionId());
            // The card listener also uses code 110, so only the "paymentType" extra tells the two
            // requests apart.
            this.fragment.startActivityForResult(intent, 110);
        }
    }
}
