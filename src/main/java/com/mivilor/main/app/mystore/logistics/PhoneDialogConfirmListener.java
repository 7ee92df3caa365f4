/*
 * Confirm callback for the courier-phone dialog. It dials whatever number is stored as the tag of
 * courierPhoneView. PhoneDialogItemListener overwrites that tag on each selection, so confirming
 * dials the last row picked.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.ConfirmCallback;

final class PhoneDialogConfirmListener implements ConfirmCallback {
    private final PhoneClickListener parent;

    PhoneDialogConfirmListener(PhoneClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        // The tag must hold a String; any other type makes this cast throw.
        String tmpPhone = (String) parent.activity.courierPhoneView.getTag();
        // A null or empty tag means no number was recorded, so the dialer is not opened.
        if (!TextUtils.isEmpty(tmpPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + tmpPhone));
            parent.activity.startActivity(intent);
        }
    }
}
