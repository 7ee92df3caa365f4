/*
 * When tapped, opens the delivery detail screen for a result, passing the checkout data and, if
 * the self-pickup checkbox exists, its current state.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class DeliveryDetailClickListener implements View.OnClickListener {
    final CheckoutMainActivity activity;

    DeliveryDetailClickListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        PayTracker.recordCachedValue400000Fifteen();
        Intent it = new Intent(this.activity, DeliveryDetailActivity.class);
        it.putExtra("checkoutDTO", this.activity.checkoutDTO);
        // When the checkbox is absent the extra is left out, so the receiving screen gets no
        // self-pickup value rather than false.
        if (this.activity.selfPickupCheckBox != null) {
            it.putExtra("isSelfPickUp", this.activity.selfPickupCheckBox.isChecked());
        }
        // Request code 1011 identifies this screen's result when it returns to the activity.
        this.activity.startActivityForResult(it, 1011);
    }
}
