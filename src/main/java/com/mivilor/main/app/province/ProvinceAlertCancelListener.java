/*
 * Negative-button callback of the province alert dialog. It records value 1 through
 * HomeTracker.reportHomeSort17 and lets the activity enter the site without touching the stored
 * province or Apollo settings.
 */
package com.mivilor.main.app.province;

import android.content.DialogInterface;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class ProvinceAlertCancelListener implements DialogHelper.NegativeCallback {
    final ProvinceAlertActivity activity;

    ProvinceAlertCancelListener(ProvinceAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        HomeTracker.reportHomeSort17(1);
        activity.enterSite();
    }
}
