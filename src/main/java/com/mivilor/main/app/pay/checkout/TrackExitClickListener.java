/*
 * Dialog button listener that sends the tracking event with 1 as its last argument and then
 * finishes the checkout activity, the exiting counterpart of TrackCancelClickListener.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class TrackExitClickListener implements DialogInterface.OnClickListener {

    final CheckoutMainActivity activity;

    TrackExitClickListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PayTracker.trackEvent400000("", "", 1);
        activity.finish();
    }
}
