/*
 * Given as a dialog's positive-button callback; dialog and which are ignored, and the order screen
 * finishes whatever button id arrives.
 */
package com.mivilor.main.flashbuy;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

/**
 * The order is given up: the screen closes.
 */
final class FinishOnPositiveListener implements PositiveCallback {
	final FlashOrderActivity activity;

	FinishOnPositiveListener(FlashOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.finish();
	}
}
