/*
 * Negative-button callback for an InvoiceActivity dialog that only dismisses the dialog and leaves
 * the activity untouched.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.NegativeCallback;

final class DismissNegativeListener implements
		NegativeCallback {
	final InvoiceActivity activity;

	DismissNegativeListener(InvoiceActivity invoiceActivity) {
		activity = invoiceActivity;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
