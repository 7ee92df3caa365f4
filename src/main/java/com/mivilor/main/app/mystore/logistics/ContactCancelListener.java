/*
 * Callback used as the cancel-button handler of the phone-choice dialog that
 * ContactPhoneClickListener opens; it keeps a reference back to that listener.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class ContactCancelListener implements DialogHelper.PositiveCallback {
    final ContactPhoneClickListener contactListener;

    ContactCancelListener(ContactPhoneClickListener listener) {
        this.contactListener = listener;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
    }
}
