/*
 * Dismisses its dialog when run; the tip dialog posts it with a 1.5-second delay.
 */
package com.mivilor.main.app.detail.api;

import android.app.Dialog;

final class DelayedDismissRunnable implements Runnable {
    final Dialog dialog;

    DelayedDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
