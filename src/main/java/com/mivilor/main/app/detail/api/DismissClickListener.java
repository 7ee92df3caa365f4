/*
 * Cancel-button handler of the remind dialog: calls ProductDetailTracker.trackEvent42 with 2, then
 * dismisses the dialog, which the back key can't close.
 */
package com.mivilor.main.app.detail.api;

import android.app.Dialog;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent42(2);
        dialog.dismiss();
    }
}
