/*
 * Cancel callback for the contact-courier dialog; it does nothing, so cancelling never dials a
 * number.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ConfirmCallback;

final class ContactDialogCancelListener implements ConfirmCallback {
    final ContactClickListener parent;

    ContactDialogCancelListener(ContactClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        // do nothing.
    }
}
