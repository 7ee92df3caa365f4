/*
 * Wraps a CancelCallback as a dialog button listener. Each click passes the dialog to onCancel and
 * ignores which button was pressed.
 */
package com.mivilor.main.app.flashbuy.util;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.CancelCallback;

final class NegativeClickListener implements DialogInterface.OnClickListener {
	final CancelCallback callback;

	NegativeClickListener(CancelCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The listener is built even when no callback is given, so a null callback is skipped
		// here.
		if (callback != null) {
			callback.onCancel(dialog);
		}
	}
}
