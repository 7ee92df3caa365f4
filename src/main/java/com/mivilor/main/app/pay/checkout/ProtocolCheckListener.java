/*
 * Mirrors the protocol checkbox into the order summary's submit button and the activity's
 * payment-enabled state: both are enabled when checked and disabled when unchecked.
 */
package com.mivilor.main.app.pay.checkout;

import android.widget.CompoundButton;

final class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CheckoutOrderInfoView orderInfoView;

    ProtocolCheckListener(CheckoutOrderInfoView orderInfoView) {
        this.orderInfoView = orderInfoView;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean
            isChecked) {
        if (isChecked) {
            // Each branch casts the view's context to CheckoutMainActivity, which throws
            // ClassCastException if the context is any other type.
            this.orderInfoView.submitButton.setEnabled(true);
            ((CheckoutMainActivity) this.orderInfoView.context).setPaymentEnabled(true);

        } else {
            this.orderInfoView.submitButton.setEnabled(false);
            ((CheckoutMainActivity) this.orderInfoView.context).setPaymentEnabled(false);
        }
    }
}
