/*
 * Handles a tap on one payment method row. It tracks the tap with the method's 1-based position,
 * and it ignores a tap on the method already selected. A supported method is saved through
 * savePayment with progress shown, while an unsupported one shows the server's error message or a
 * default toast.
 */
package com.mivilor.main.app.pay.community;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.component.dialog.UiUtils;

final class PaymentClickListener implements View.OnClickListener {
    final CommunityGrouponOrderFragment fragment;
    final ShoppingPayment payment;

    PaymentClickListener(CommunityGrouponOrderFragment fragment, ShoppingPayment payment) {
        this.fragment = fragment;
        this.payment = payment;
    }

    @Override
    public final void onClick(View v) {
        // indexOf is 0-based, so the first method is tracked as "1"; a payment not in the list
        // gives "0".
        PayTracker.trackPaymentClick("" + (fragment.payments.indexOf(payment) + 1));
        // A missing selection or a missing selected payment counts as a change, so the tapped
        // method is processed.
        if (fragment.selectedPayment == null
                || fragment.selectedPayment.getPayment() == null
                || fragment.selectedPayment.getPayment().getId() != payment.getId()) {
            if (payment.getIsSupport()) {
                fragment.showProgress();
                // payMethodId is set before savePayment runs, so that call sees the newly chosen
                // method.
                fragment.payMethodId = payment.getId();
                CommunityGrouponOrderFragment.savePayment(fragment);
            } else {
                ShoppingCheckoutResult error = payment.getError();
                // An error that has an empty or null message falls back to the default toast.
                if (error != null && !TextUtils.isEmpty(error.getMsg())) {
                    UiUtils.showToastMessage(error.getMsg());
                } else {
                    UiUtils.showToastMessage("亲，不支持该支付方式哟~");
                }
            }
        }
    }
}
