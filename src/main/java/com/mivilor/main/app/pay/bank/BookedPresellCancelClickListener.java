/*
 * A click handler for the deposit pre-sale dialog's cancel button; it only closes the activity's
 * dialog.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;

/**
 * 不接受定金预售规则：关闭确认框，不提交
 */
final class BookedPresellCancelClickListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;

    BookedPresellCancelClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing here leaves the activity's other state alone, so nothing is submitted.
        activity.bookedPresellDialog.dismiss();
    }
}
