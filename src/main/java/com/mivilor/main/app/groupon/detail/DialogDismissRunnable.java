/*
 * Runnable that dismisses the dialog it was built with, so a dismissal can be posted or delayed as
 * a task.
 */
package com.mivilor.main.app.groupon.detail;

import android.app.Dialog;

final class DialogDismissRunnable implements Runnable {

    DialogDismissRunnable(GrouponSummaryActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    final GrouponSummaryActivity activity;
    final Dialog dialog;

    public void run() {
        dialog.dismiss();
    }
}
