/*
 * Cancel listener that only dismisses the dialog, for cases where cancelling needs no further
 * action.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

final class DismissCancelListener implements DialogInterface.OnCancelListener {
    final ProductSummaryActivity activity;

    DismissCancelListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
