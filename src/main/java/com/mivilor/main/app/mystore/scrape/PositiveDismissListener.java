/*
 * Closes the dialog when its positive button is pressed. TransferInforActivity passes it to
 * DialogHelper for the notice shown when the address cannot be edited.
 */
package com.mivilor.main.app.mystore.scrape;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class PositiveDismissListener implements
		DialogHelper.PositiveCallback {
	final TransferInforActivity activity;

	PositiveDismissListener(TransferInforActivity oTransferInforActivity) {
		activity = oTransferInforActivity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
