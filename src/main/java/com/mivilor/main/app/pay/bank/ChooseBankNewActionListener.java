/*
 * Passes each press to the activity's finishWithResult; the listener keeps no state beyond the
 * activity it was built with.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;

/**
 * 标题栏返回：与返回键相同
 */
final class ChooseBankNewActionListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;

    ChooseBankNewActionListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishWithResult();
    }
}
