/*
 * Positive button that closes the product summary screen by finishing the activity; it does not
 * dismiss the dialog itself first.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class PositiveCancelListener implements DialogHelper.PositiveCallback {
    final ProductSummaryActivity activity;

    PositiveCancelListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
