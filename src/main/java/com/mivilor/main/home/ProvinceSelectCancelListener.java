/*
 * Negative-button callback for a dialog raised by HomeActivity: the click only dismisses that
 * dialog, so nothing on the screen changes.
 */
package com.mivilor.main.home;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Keep the current province: only closes the prompt.
 */
final class ProvinceSelectCancelListener implements DialogHelper.NegativeCallback {
    final HomeActivity activity;

    ProvinceSelectCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
