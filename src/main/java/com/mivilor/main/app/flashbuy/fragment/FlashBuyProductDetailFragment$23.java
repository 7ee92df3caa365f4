package com.mivilor.main.app.flashbuy.fragment;

import android.app.Dialog;

/**
 * Delayed task that dismisses the reminder dialog it captured.
 */
class FlashBuyProductDetailFragment$23 implements Runnable {
    final FlashBuyProductDetailFragment this$0;
    final Dialog val$remindDialog;

    FlashBuyProductDetailFragment$23(final FlashBuyProductDetailFragment fragment, final Dialog val$remindDialog) {
        this.this$0 = fragment;
        this.val$remindDialog = val$remindDialog;
    }

    @Override
    public void run() {
        this.val$remindDialog.dismiss();
    }
}
