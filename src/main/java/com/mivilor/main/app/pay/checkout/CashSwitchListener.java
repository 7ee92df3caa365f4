/*
 * Reacts to the cash-account switch. It marks the activity's account type as cash and reports the
 * new state to PayTracker. It then sets how much to draw from the cash account: the smaller of
 * amount and limit when on, zero when off. Last, it calls requestAccountSms with that amount's
 * string form.
 */
package com.mivilor.main.app.pay.checkout;

import android.widget.CompoundButton;

import com.mivilor.main.app.pay.tracking.PayTracker;

import java.math.BigDecimal;

final class CashSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CheckoutMainActivity activity;
    final BigDecimal amount;
    final BigDecimal limit;

    CashSwitchListener(CheckoutMainActivity activity, BigDecimal amount, BigDecimal limit) {
        this.activity = activity;
        this.amount = amount;
        this.limit = limit;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.accountType = "cash";
        PayTracker.setFlag400000Ten(isChecked);
        if (isChecked) {
            // Caps the draw at limit. With amount 120.00 and limit 100.00 the draw is 100.00; with
            // amount 80.00 it is 80.00. Equal values take the else branch.
            if (amount.compareTo(limit) > 0) {
                activity.cashAccountAmount = limit;
            } else {
                activity.cashAccountAmount = amount;
            }
        } else {
            activity.cashAccountAmount = BigDecimal.ZERO;
        }
        CheckoutMainActivity.requestAccountSms(activity, activity.cashAccountAmount.toString());
    }
}
