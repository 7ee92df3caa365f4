package com.mivilor.main.app.pay.bank;

import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

/**
 * Tracks the click and submits the chosen payment (pay now or submit the order).
 */
final class BankBackClickListener implements View.OnClickListener {


    final ChooseBankNewActivity activity;

    BankBackClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        PayTracker.trackEvent1300010("", 1);
        activity.confirmAndSubmit();
    }
}
