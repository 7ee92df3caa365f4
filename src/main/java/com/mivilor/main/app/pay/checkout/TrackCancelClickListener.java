/*
 * Dialog button listener that only sends a tracking event with 2 as its last argument; the
 * activity stays open, unlike with TrackExitClickListener, which passes 1.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class TrackCancelClickListener implements DialogInterface.OnClickListener {

    final CheckoutMainActivity activity;

    TrackCancelClickListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PayTracker.trackEvent400000("", "", 2);
    }
}
