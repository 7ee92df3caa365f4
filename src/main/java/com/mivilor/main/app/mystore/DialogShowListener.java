/*
 * Sets the static OrderDetailActivity.skipRefresh flag when a dialog appears. Because the flag is
 * static, every OrderDetailActivity instance shares it until DialogDismissListener clears it.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
	final OrderDetailActivity activity;

	DialogShowListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		OrderDetailActivity.skipRefresh = true;
	}
}
