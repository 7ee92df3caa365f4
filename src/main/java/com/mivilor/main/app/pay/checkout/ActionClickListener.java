/*
 * Click handler that asks the checkout activity to open the invoice screen, passing along the
 * activity's current checkoutDTO.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final CheckoutMainActivity activity;

    ActionClickListener(CheckoutMainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openInvoice(activity.checkoutDTO);
    }
}
