/*
 * Click handler on the checkout screen that opens OrderReceiver with the current receivers, the
 * session id and the mall flag; it does nothing before a checkout has loaded.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

/** Opens the receivers of the checkout; the new checkout comes back as request code 1. */
final class AddressClickListener implements View.OnClickListener {
    final OrderActivity activity;

    AddressClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Before any checkout has loaded, taps do nothing.
        if (activity.checkoutDto == null) {
            return;
        }
        Intent intent = new Intent(activity, OrderReceiver.class);
        intent.putExtra("ORDER_RECEIVER", activity.checkoutDto.getReceiverDTOList());
        intent.putExtra("SESSION_ID", activity.sessionId);
        intent.putExtra("isMall", activity.isMall);
        // startActivityForResult routes the reply to OrderActivity's onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
