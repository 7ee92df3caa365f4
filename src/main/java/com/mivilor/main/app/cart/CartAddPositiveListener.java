/*
 * Finishes the add-to-cart activity when the dialog's positive button is pressed; the dialog and
 * button index are not used.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class CartAddPositiveListener implements DialogHelper.PositiveCallback {
    CartAddPositiveListener(final CartAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog, final int which) {
        activity.finish();
    }

    final CartAddActivity activity;
}
