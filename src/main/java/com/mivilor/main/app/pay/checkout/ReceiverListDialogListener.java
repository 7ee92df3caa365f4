/*
 * Dialog positive-button callback that opens the receiver list screen for a result, with the
 * checkout's receiver list and a fast-buy flag when the activity's flag is "1".
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

final class ReceiverListDialogListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;

    ReceiverListDialogListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        Intent it = new Intent(this.activity, ReceiverListActivity.class);
        // Because the comparison starts from the literal, a null fastBuyFlag just leaves the extra
        // out.
        if ("1".equals(this.activity.fastBuyFlag)) {
            it.putExtra("isFastBuy", true);
        }
        it.putExtra("receiverInfo", this.activity.checkoutDTO.getReceiverDTOList());
        this.activity.startActivityForResult(it, 1001);
    }
}
