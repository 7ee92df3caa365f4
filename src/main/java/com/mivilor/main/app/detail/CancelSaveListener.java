/*
 * On dialog cancel, saves the activity's region details and refreshes the shown address, but only
 * when start time, end time and county id are all positive.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.core.datastorage.AppSettings;

final class CancelSaveListener implements DialogInterface.OnCancelListener {
    final ProductSummaryActivity activity;

    CancelSaveListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // If any of the three is zero or below, nothing is saved and the address stays as it was.
        if (this.activity.startTime > 0L && this.activity.endTime > 0L && this.activity.countyId > 0L) {
            AppSettings.CoreSettings.saveRegionDetails(this.activity,
                    Long.valueOf(this.activity.startTime), Long.valueOf(this.activity.endTime),
                    Long.valueOf(this.activity.countyId));
            this.activity.showAddress();
        }
        // Dismissal happens on both paths.
        dialog.dismiss();
    }
}
