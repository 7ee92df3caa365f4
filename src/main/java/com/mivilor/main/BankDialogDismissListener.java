/*
 * Click listener that closes ChooseBankActivity's popup window; the null and isShowing checks make
 * a click with no visible popup do nothing.
 */
package com.mivilor.main;

import android.view.View;

final class BankDialogDismissListener implements android.view.View.OnClickListener {
    final ChooseBankActivity activity;

    BankDialogDismissListener(ChooseBankActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.popupWindow != null && this.activity.popupWindow.isShowing()) {
            this.activity.popupWindow.dismiss();
        }
    }
}
