/*
 * Positive-button callback that only dismisses the dialog. InvoiceTypeCheckedListener passes it to
 * the VAT notice, so confirming just closes that notice.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

final class InvoiceDismissPositiveListener implements PositiveCallback {
	
	final InvoiceActivity activity;
	
	InvoiceDismissPositiveListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	public void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
