/*
 * Choice callback for InvoiceActivity: it shows the chosen category in invoiceContentTv,
 * re-evaluates the submit state, then cancels the dialog.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;

final class InvoiceTypeSelectListener
		implements
			ChoiceCallback {
	final InvoiceActivity activity;

	InvoiceTypeSelectListener(InvoiceActivity activity2) {
		activity = activity2;
	}

	@Override
	public final void onChoiceSelected(DialogInterface dialog, int position) {
		// position indexes invoiceCategories directly, so the dialog's items must be in the same
		// order.
		activity.invoiceContentTv.setText(activity.invoiceCategories[position]);
		InvoiceActivity.updateSubmitState(activity);
		dialog.cancel();
	}
}
