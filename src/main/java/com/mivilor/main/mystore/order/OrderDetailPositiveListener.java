/*
 * Positive-button callback that logs, opens OrderDetailActivity for InvoiceActivity's order,
 * finishes the invoice screen, then dismisses the dialog.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.util.DebugLog;
import com.mivilor.util.PositiveCallback;

final class OrderDetailPositiveListener implements
		PositiveCallback {
	final InvoiceActivity activity;

	OrderDetailPositiveListener(InvoiceActivity invoiceActivity) {
		activity = invoiceActivity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		DebugLog.debug(new Object[] { "to detail" });
		Intent intent = new Intent(activity, OrderDetailActivity.class);
		// Here ORDER_ID is filled from parentOrderId, not from orderId.
		intent.putExtra("ORDER_ID", activity.parentOrderId);
		intent.putExtra("ORDER_CODE", activity.orderCode);
		intent.putExtra("DETAIL_CREATE_TIME", activity.detailCreateTime);
		activity.startActivity(intent);
		activity.finish();
		dialog.dismiss();
	}
}
