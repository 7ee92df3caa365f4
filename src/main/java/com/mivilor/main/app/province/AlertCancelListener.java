/*
 * Sends the user on into the site by calling the activity's enterSite when the province alert
 * dialog is cancelled.
 */
package com.mivilor.main.app.province;

import android.content.DialogInterface;

final class AlertCancelListener implements DialogInterface.OnCancelListener {
    final ProvinceAlertActivity activity;

    AlertCancelListener(ProvinceAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.enterSite();
    }
}
