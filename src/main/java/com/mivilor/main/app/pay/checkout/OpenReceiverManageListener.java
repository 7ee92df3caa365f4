/*
 * Positive-button callback that opens ReceiverManageActivity with operatorFlag 1 and waits for its
 * result under request code 103, as ReceiverOrVipClickListener does; it does not dismiss the
 * dialog.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

final class OpenReceiverManageListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;

    OpenReceiverManageListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(activity, ReceiverManageActivity.class);
        intent.putExtra("operatorFlag", 1);
        activity.startActivityForResult(intent, 103);
    }
}
