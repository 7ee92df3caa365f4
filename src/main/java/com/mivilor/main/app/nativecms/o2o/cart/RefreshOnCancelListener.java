/*
 * Refreshes the cart fragment when its dialog is cancelled, but only if the flag given at
 * construction is true. RefreshOnNegativeListener does the same for the negative button.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.DialogInterface;

final class RefreshOnCancelListener implements DialogInterface.OnCancelListener {

    RefreshOnCancelListener(O2OCartFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refreshOnCancel = refresh;
    }

    final boolean refreshOnCancel;
    final O2OCartFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.refreshOnCancel) {
            this.fragment.refresh();
        }
    }
}
