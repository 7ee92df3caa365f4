/*
 * Negative-button callback that replaces InvoiceActivity with InvoiceHistoryActivity. Unlike the
 * detail callback, it passes both ids: the order id as "orderId" and the parent order id as
 * "PARENT_ORDER_ID", plus the order code and creation time. It then finishes the invoice screen
 * and dismisses the dialog.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper.NegativeCallback;

final class InvoiceHistoryNegativeListener implements NegativeCallback {
	
	final InvoiceActivity activity;
	
	InvoiceHistoryNegativeListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	public void setNegativeButton(DialogInterface dialog, int which) {
		Intent orderIntent = new Intent(activity, InvoiceHistoryActivity.class);
		orderIntent.putExtra("orderId", activity.orderId);
		orderIntent.putExtra("PARENT_ORDER_ID", activity.parentOrderId);
		orderIntent.putExtra("orderCode", activity.orderCode);
		orderIntent.putExtra("detailCreateTime", activity.detailCreateTime);
		activity.startActivity(orderIntent);
		activity.finish();
		dialog.dismiss();
	}
	
}
