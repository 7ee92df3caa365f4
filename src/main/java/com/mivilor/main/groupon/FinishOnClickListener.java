package com.mivilor.main.groupon;

import android.content.DialogInterface;

/**
 * Confirms leaving the order: closes the dialog and the page.
 */
final class FinishOnClickListener implements DialogInterface.OnClickListener {

    final GrouponCheckOrderActivity activity;

    FinishOnClickListener(final GrouponCheckOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
