/*
 * Positive-button callback for DialSpan's confirmation dialog: it strips dashes and spaces from
 * the span's number, then starts ACTION_DIAL with a tel: URI, which opens the dialer with the
 * number filled in.
 */
package com.mivilor.main.app.mystore.dial;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Dialog对话框确认拨号按钮监听器
 * 
 */
final class DialConfirmListener implements DialogHelper.PositiveCallback {
	final DialSpan span;

	DialConfirmListener(final DialSpan span) {
		this.span = span;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		// 替换空格和"-"
		if (span.phoneNumber.contains("-")) {
			// The result is written back to the span, so later clicks show the stripped number;
			// "010-1234 5678" becomes "01012345678".
			span.phoneNumber = span.phoneNumber.replace("-", "");
		}
		if (span.phoneNumber.contains(" ")) {
			span.phoneNumber = span.phoneNumber.replace(" ", "");
		}
		final Intent intent = new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + span.phoneNumber));
		span.activity.startActivity(intent);
	}
}
