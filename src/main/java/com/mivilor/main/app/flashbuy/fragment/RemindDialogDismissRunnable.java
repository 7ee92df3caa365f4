/*
 * The dialog is captured when the task is made, so a later run dismisses that same dialog even if
 * another one has been shown since.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.app.Dialog;

/**
 * Delayed task that dismisses the reminder dialog it captured.
 */
class RemindDialogDismissRunnable implements Runnable {
    final FlashBuyProductDetailFragment fragment;
    final Dialog remindDialog;

    RemindDialogDismissRunnable(final FlashBuyProductDetailFragment fragment, final Dialog remindDialog) {
        this.fragment = fragment;
        this.remindDialog = remindDialog;
    }

    @Override
    public void run() {
        this.remindDialog.dismiss();
    }
}
