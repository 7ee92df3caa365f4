/*
 * Negative-button callback for DialogHelper dialogs that just dismisses the dialog, with no other
 * effect on the activity.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DismissNegativeListener implements DialogHelper.NegativeCallback {
    final ProductSummaryActivity activity;

    DismissNegativeListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
