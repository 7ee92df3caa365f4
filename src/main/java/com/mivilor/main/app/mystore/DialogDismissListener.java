/*
 * Resets the static OrderDetailActivity.skipRefresh flag when a dialog closes. It pairs with
 * DialogShowListener, which sets the flag while the dialog is showing.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
	final OrderDetailActivity activity;

	DialogDismissListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		OrderDetailActivity.skipRefresh = false;
	}
}
