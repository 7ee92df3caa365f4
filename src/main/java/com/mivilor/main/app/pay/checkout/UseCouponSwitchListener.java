/*
 * Maps the coupon switch to a privilege action and passes it to the activity's static
 * savePaymentPrivilege helper: checked sends "use", unchecked sends "cancel".
 */
package com.mivilor.main.app.pay.checkout;

import android.widget.CompoundButton;

final class UseCouponSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CheckoutMainActivity activity;

    UseCouponSwitchListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(!isChecked){
            CheckoutMainActivity.savePaymentPrivilege(activity, "cancel");
        } else {
            CheckoutMainActivity.savePaymentPrivilege(activity, "use");
        }
    }
}
