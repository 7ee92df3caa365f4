package com.mivilor.main.mystore;

import android.content.DialogInterface;

/** Closes the prize dialog when it is cancelled. */
final class StoreDialogCancelListener implements DialogInterface.OnCancelListener {
    final MyStore activity;

    StoreDialogCancelListener(MyStore activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
