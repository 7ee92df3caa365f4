/*
 * Click handler that triggers order submission through the checkout activity's submitCheckout
 * method.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final CheckoutMainActivity activity;

    SubmitClickListener(CheckoutMainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitCheckout();
    }
}
