/*
 * A negative-button callback for a cart dialog. It only records a tracking event, and the
 * CartFragment it stores is not used.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class CancelDialogListener implements DialogHelper.NegativeCallback {
	final CartFragment cartFragment;
	CancelDialogListener(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}
	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		CartTracker.trackCartSwitchAlt();
	}
}
