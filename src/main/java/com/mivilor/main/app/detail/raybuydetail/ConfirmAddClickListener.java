/*
 * Handles a dialog's confirm click by closing the dialog, lowering the cart fragment's chosen
 * quantity by one and telling the activity that the count went down.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.view.View;

import com.mivilor.main.component.dialog.CustomDialog;

final class ConfirmAddClickListener implements View.OnClickListener {
    final RaybuyProductSummaryActivity activity;
    final CustomDialog dialog;

    ConfirmAddClickListener(RaybuyProductSummaryActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        dialog.dismiss();
        activity.cartFragment.decrement();
        activity.updateCartQuantity(false, false);
    }
}
