package com.mivilor.main.app.pay.bank;

import android.view.View;

/**
 * Submits the chosen payment from the order summary's button.
 */
final class BankFinishClickListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;

    BankFinishClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.confirmAndSubmit();
    }
}
