/*
 * Negative-button callback that leaves InvoiceActivity for InvoiceHistoryActivity, carrying the
 * order ids, order code and detail creation time as extras.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.util.NegativeCallback;

final class InvoiceHistoryNegativeListener implements
		NegativeCallback {
	final InvoiceActivity activity;

	InvoiceHistoryNegativeListener(InvoiceActivity invoiceActivity) {
		activity = invoiceActivity;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, InvoiceHistoryActivity.class);
		intent.putExtra("ORDER_ID", activity.orderId);
		intent.putExtra("PARENT_ORDER_ID", activity.parentOrderId);
		intent.putExtra("ORDER_CODE", activity.orderCode);
		intent.putExtra("DETAIL_CREATE_TIME", activity.detailCreateTime);
		// The history screen is started before this one finishes, and the dialog is dismissed
		// last.
		activity.startActivity(intent);
		activity.finish();
		dialog.dismiss();
	}
}
