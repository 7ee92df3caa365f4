package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Opens the dialer with the service number of the feedback page's dialog filled in; the user still
 * places the call.
 */
final class FeedbackDialPhoneListener implements DialogHelper.PositiveCallback {
    final FeekbackActivity activity;

    FeedbackDialPhoneListener(FeekbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4005550123"));
        activity.startActivity(intent);
    }
}
