package com.mivilor.main.app.pay.bank;

import android.view.View;

/**
 * Closes the bank choosing page.
 */
final class BankFinishClickListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;

    BankFinishClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finishActivity();
    }
}
