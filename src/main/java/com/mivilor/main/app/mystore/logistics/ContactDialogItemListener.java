/*
 * Item callback for the contact-courier dialog. It opens the phone dialer with the chosen number
 * already filled in.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.ItemClickCallback;

final class ContactDialogItemListener implements ItemClickCallback {
    final ContactClickListener parent;
    final String[] phones;

    ContactDialogItemListener(
            ContactClickListener parent, String[] phones) {
        this.parent = parent;
        this.phones = phones;
    }

    @Override
    public final void onItemSelected(DialogInterface dialog, int which) {
        // `which` indexes the same array that was passed to the dialog as its items, so each row
        // maps to its number.
        String tmpPhone = phones[which];
        if (!TextUtils.isEmpty(tmpPhone)) {
            // ACTION_DIAL only opens the dialer with the number; the user must still place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + tmpPhone));
            parent.activity.startActivity(intent);
        }
    }
}
