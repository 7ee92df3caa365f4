/*
 * Negative-button callback that only dismisses the dialog. The stored activity is not used, so
 * InvoiceActivity stays open unchanged.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.NegativeCallback;

final class InvoiceDismissNegativeListener implements NegativeCallback {
	
	final InvoiceActivity activity;
	
	InvoiceDismissNegativeListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	public void setNegativeButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
