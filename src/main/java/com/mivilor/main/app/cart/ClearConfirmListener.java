/*
 * A confirm-button callback. It logs a tracking event, then has the cart fragment delete the list
 * of invalid items captured when the dialog was built.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.List;

final class ClearConfirmListener implements DialogHelper.PositiveCallback {
	final CartFragment cartFragment;
	final List list;
	ClearConfirmListener(CartFragment cartFragment, List list) {
		this.cartFragment = cartFragment;
		this.list = list;
	}
	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		CartTracker.trackCartSwitchMore();
		cartFragment.deleteInvalidItems(list);
	}
}
