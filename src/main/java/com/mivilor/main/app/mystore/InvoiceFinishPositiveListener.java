/*
 * Positive-button callback that finishes InvoiceActivity and then dismisses the dialog, so
 * confirming closes both the dialog and the invoice screen.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

final class InvoiceFinishPositiveListener implements PositiveCallback {
	
	final InvoiceActivity activity;
	
	InvoiceFinishPositiveListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	public void setPositiveButton(DialogInterface dialog, int which) {
		activity.finish();
		dialog.dismiss();
	}
	
}
