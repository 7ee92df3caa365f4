/*
 * Reopens the self-pickup chooser for a result with the given receiver. It uses request code 106
 * like SelfPickupCheckListener but leaves closingSelfPickup and editReceiver untouched.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;

final class SelfPickupClickListener implements View.OnClickListener {

    final CheckoutMainActivity activity;
    final ShoppingReceiverDTO receiver;

    SelfPickupClickListener(CheckoutMainActivity activity, ShoppingReceiverDTO receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }


    @Override
    public final void onClick(View v) {
        Intent it = new Intent(this.activity, CheckoutChooseSelfPickupActivity.class);
        it.putExtra("currentReceiverDTO", this.receiver);
        this.activity.startActivityForResult(it, 106);
    }
}
