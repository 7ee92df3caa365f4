/*
 * Runnable that dismisses the dialog it was given, so a dialog can be closed from posted or
 * delayed work; the activity is only stored.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.app.Dialog;

final class DismissDialogRunnable implements Runnable {
    final BrandGrouponDetailActivity activity;
    final Dialog dialog;
    DismissDialogRunnable(BrandGrouponDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
