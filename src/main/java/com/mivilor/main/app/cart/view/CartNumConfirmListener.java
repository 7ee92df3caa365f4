/*
 * Dialog positive-button callback that, once the user confirms, registers the quantity view's text
 * watcher on its edit field.
 */
package com.mivilor.main.app.cart.view;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class CartNumConfirmListener implements DialogHelper.PositiveCallback {
    final CartNumView numView;

    CartNumConfirmListener(CartNumView numView) {
        this.numView = numView;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        numView.numEditText.addTextChangedListener(numView.textWatcher);
    }
}
