/*
 * A positive-button callback that strips dashes and spaces from the span's phone number, then
 * opens the dialer from the span's activity.
 */
package com.mivilor.main.app.mystore.span;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.AlertDialogs;

/**
 * 点拨打电话确定按钮事件监听
 *
 */
final class DialogConfirmListener implements AlertDialogs.DialogPositiveCallback {
    final PhoneLinkSpan span;

    DialogConfirmListener(PhoneLinkSpan span) {
        this.span = span;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        // The cleaned number is written back into the span, so later clicks show it without
        // separators. For example, "010-1234 5678" becomes "01012345678". A null number throws
        // here.
        if (span.phoneNumber.contains("-")) {
            span.phoneNumber = span.phoneNumber.replace("-", "");
        }
        if (span.phoneNumber.contains(" ")) {
            span.phoneNumber = span.phoneNumber.replace(" ", "");
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + span.phoneNumber));
        span.activity.startActivity(intent);
    }
}
