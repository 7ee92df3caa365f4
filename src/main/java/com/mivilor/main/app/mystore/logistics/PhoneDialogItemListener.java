/*
 * Item callback for the courier-phone dialog. It only records the chosen number; dialing waits for
 * PhoneDialogConfirmListener.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ItemClickCallback;

final class PhoneDialogItemListener implements ItemClickCallback {
    final PhoneClickListener parent;
    final String[] phones;

    PhoneDialogItemListener(PhoneClickListener parent, String[] phones) {
        this.parent = parent;
        this.phones = phones;
    }

    @Override
    public final void onItemSelected(DialogInterface dialog, int which) {
        // The tag on courierPhoneView is the state shared with the confirm callback, which reads
        // it back.
        this.parent.activity.courierPhoneView.setTag(phones[which]);
    }
}
