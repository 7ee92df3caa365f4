/*
 * Positive-button callback for DialogHelper dialogs: pressing the button dismisses the dialog it
 * was delivered with and does nothing else.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class PositiveDismissListener implements DialogHelper.PositiveCallback {
    final ProductDetailCartFragment fragment;

    PositiveDismissListener(final ProductDetailCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
