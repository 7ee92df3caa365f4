/*
 * Opens ReceiverListActivity with the fast-buy flag, the source screen and the current
 * checkoutDTO's receiver list, and expects its result under request code 100.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class OpenReceiverListListener implements View.OnClickListener {

    final CheckoutMainActivity activity;

    OpenReceiverListListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PayTracker.setValue400001("1");
        Intent intent = new Intent(activity, ReceiverListActivity.class);
        // isFastBuy is set only when fastBuyFlag equals "1"; otherwise the extra is absent rather
        // than false.
        if ("1".equals(activity.fastBuyFlag)) {
            intent.putExtra("isFastBuy", true);
        }
        intent.putExtra("from", activity.fromSource);
        intent.putExtra("receiverInfo", activity.checkoutDTO.getReceiverDTOList());
        activity.startActivityForResult(intent, 100);
    }
}
