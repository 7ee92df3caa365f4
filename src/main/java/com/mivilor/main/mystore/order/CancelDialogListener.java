package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/** After the refund notice is confirmed, the cancel screen reports success and closes. */
final class CancelDialogListener implements PositiveCallback {
    final CancelOrderActivity activity;

    CancelDialogListener(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
