/*
 * Positive-button callback for DialogHelper dialogs that just dismisses the dialog, with no other
 * effect on the activity.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DismissPositiveListener implements DialogHelper.PositiveCallback {
    final ProductSummaryActivity activity;

    DismissPositiveListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
