/*
 * Runnable that RemindClickListener posts to close its confirmation dialog after a delay. Running
 * it only dismisses the dialog it was given.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.app.Dialog;

final class DismissDialogTask implements Runnable {

    final RemindClickListener remindClickListener;
    final Dialog dialog;

    DismissDialogTask(final RemindClickListener remindClickListener, final Dialog dialog) {
        this.remindClickListener = remindClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
