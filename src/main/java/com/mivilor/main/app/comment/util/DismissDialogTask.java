/*
 * Runnable that dismisses the dialog it was given; showRemindDialog posts it to run three seconds
 * later.
 */
package com.mivilor.main.app.comment.util;

import android.app.Dialog;

final class DismissDialogTask implements Runnable {
    final Dialog dialog;

    DismissDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
