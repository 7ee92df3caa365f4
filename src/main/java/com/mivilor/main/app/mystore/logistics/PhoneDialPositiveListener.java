/*
 * Positive-button callback of the phone dialog. It reads the number held in phoneView's tag, which
 * is the first entry unless another was picked, and if it is non-empty opens the dialer with a
 * tel: URI.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.DialogHelper;

final class PhoneDialPositiveListener implements DialogHelper.PositiveCallback {
    final PhoneClickListener phoneListener;

    PhoneDialPositiveListener(PhoneClickListener listener) {
        this.phoneListener = listener;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // The cast relies on the tag holding a String, as set by PhoneClickListener and
        // PhoneSelectDialogListener.
        String num = (String) phoneListener.detailActivity.phoneView.getTag();
        if (!TextUtils.isEmpty(num)) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + num));
            phoneListener.detailActivity.startActivity(intent);
        }
    }
}
