/*
 * Runnable that dismisses the dialog it was built with when it runs.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.app.Dialog;

final class DialogDismisser implements Runnable {
    final FlashBuyProductListFragment listFragment;
    final Dialog dialog;

    DialogDismisser(FlashBuyProductListFragment fragment, Dialog dialog) {
        this.listFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
