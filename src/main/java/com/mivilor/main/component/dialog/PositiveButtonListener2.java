package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

/**
 * Adapts a PositiveCallback to a dialog click listener. A null callback makes clicks do nothing.
 */
final class PositiveButtonListener2 implements DialogInterface.OnClickListener {
	final DialogHelper.PositiveCallback	callback;

	PositiveButtonListener2(DialogHelper.PositiveCallback positiveCallback) {
		callback = positiveCallback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.setPositiveButton(dialog, which);
		}
	}
}
