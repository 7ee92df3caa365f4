/*
 * Toggles self-pickup on the checkout screen. Checking clears the closing flag, keeps the
 * checkout's current receiver as editReceiver and opens the self-pickup chooser for a result.
 * Unchecking sets the closing flag and asks the activity to save the receiver.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;

final class SelfPickupCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CheckoutMainActivity activity;
    final ShoppingReceiverDTO receiver;

    SelfPickupCheckListener(CheckoutMainActivity activity, ShoppingReceiverDTO receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.closingSelfPickup = false;
            this.activity.editReceiver = this.activity.checkoutDTO.getReceiverDTOList().getReceiverDTO();
            Intent it = new Intent(this.activity, CheckoutChooseSelfPickupActivity.class);
            it.putExtra("currentReceiverDTO", this.receiver);
            // Uses the same request code 106 as SelfPickupClickListener, so results from both
            // paths come back under one code.
            this.activity.startActivityForResult(it, 106);
        } else {
            this.activity.closingSelfPickup = true;
            this.activity.saveReceiver();
        }
    }
}
