/*
 * Adapts a DialogHelper.PositiveCallback to a DialogInterface.OnClickListener, passing the dialog
 * and button id through; a null callback makes the click do nothing.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class NonCancelablePositiveListener implements DialogInterface.OnClickListener {
	final DialogHelper.PositiveCallback	callback;

	NonCancelablePositiveListener(DialogHelper.PositiveCallback positiveCallback) {
		callback = positiveCallback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.setPositiveButton(dialog, which);
		}
	}
}
