/*
 * Wraps a ConfirmCallback as a dialog button listener. Each click passes the dialog to onConfirm
 * and ignores which button was pressed.
 */
package com.mivilor.main.app.flashbuy.util;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ConfirmCallback;

final class PositiveClickListener implements DialogInterface.OnClickListener {
	final ConfirmCallback callback;

	PositiveClickListener(ConfirmCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A null callback makes the click do nothing beyond the dialog's own handling.
		if (callback != null) {
			callback.onConfirm(dialog);
		}
	}
}
