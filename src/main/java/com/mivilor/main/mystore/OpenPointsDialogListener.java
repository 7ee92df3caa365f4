/*
 * Positive-button callback that starts the points screen from the store page, passing three point
 * totals.
 */
package com.mivilor.main.mystore;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/** Opens the points screen with the store's three point totals as string extras. */
final class OpenPointsDialogListener implements PositiveCallback {
    final MyStore activity;

    OpenPointsDialogListener(MyStore activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, UserPointsActivity.class);
        // Each null total is sent as "0", so the screen gets a string for every extra; otherwise
        // the value's toString is sent.
        intent.putExtra("enduserPoint", activity.point == null ? "0" : activity.point.toString());
        intent.putExtra("expiredPoint", activity.expirePoint == null ? "0" : activity.expirePoint.toString());
        intent.putExtra("frostPoint", activity.frostPoint == null ? "0" : activity.frostPoint.toString());
        activity.startActivity(intent);
    }
}
