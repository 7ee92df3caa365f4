/*
 * Closes ChooseBankForMobileActivity's popup window on click; the null and isShowing checks turn a
 * click with no popup, or one already hidden, into a no-op.
 */
package com.mivilor.main;

import android.view.View;

final class MobileBankDismissListener implements android.view.View.OnClickListener {
    final ChooseBankForMobileActivity activity;

    MobileBankDismissListener(ChooseBankForMobileActivity chooseBankForMobileActivity) {
        this.activity = chooseBankForMobileActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.popupWindow != null && this.activity.popupWindow.isShowing()) {
            this.activity.popupWindow.dismiss();
        }
    }
}
