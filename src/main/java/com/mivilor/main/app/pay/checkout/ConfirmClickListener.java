/*
 * Click handler that starts order submission by calling the checkout activity's submitCheckout
 * method.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final CheckoutMainActivity activity;

    ConfirmClickListener(CheckoutMainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitCheckout();
    }
}
