/*
 * Closes the add-to-cart activity when the dialog it listens to is cancelled, such as by the back
 * key.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

final class CartAddCancelListener implements DialogInterface.OnCancelListener {
    CartAddCancelListener(final CartAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(final DialogInterface dialoginterface) {
        activity.finish();
    }

    final CartAddActivity activity;
}
