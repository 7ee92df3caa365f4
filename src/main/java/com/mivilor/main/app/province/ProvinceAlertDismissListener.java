/*
 * Cancelling the province alert dialog, for example by a back press, enters the site directly,
 * with no tracker call unlike the two button callbacks.
 */
package com.mivilor.main.app.province;

import android.content.DialogInterface;

final class ProvinceAlertDismissListener implements DialogInterface.OnCancelListener {
    final ProvinceAlertActivity activity;

    ProvinceAlertDismissListener(ProvinceAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.enterSite();
    }
}
