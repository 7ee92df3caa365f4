/*
 * Negative-button counterpart of RefreshOnCancelListener. Pressing the button refreshes the
 * fragment only when the listener was built with true, so a dialog can use both to refresh on
 * either way out.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class RefreshOnNegativeListener implements DialogHelper.NegativeCallback {

    RefreshOnNegativeListener(O2OCartFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refreshOnCancel = refresh;
    }

    final boolean refreshOnCancel;
    final O2OCartFragment fragment;

    @Override
    public final void setNegativeButton(DialogInterface dialog, int whichButton) {
        if (this.refreshOnCancel) {
            this.fragment.refresh();
        }
    }
}
