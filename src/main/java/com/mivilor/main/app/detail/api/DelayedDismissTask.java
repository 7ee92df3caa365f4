/*
 * Dismisses its dialog when run; the received dialog posts it 1.5 seconds after showing.
 */
package com.mivilor.main.app.detail.api;

import android.app.Dialog;

final class DelayedDismissTask implements Runnable {
    final Dialog dialog;

    DelayedDismissTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
