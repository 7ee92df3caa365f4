/*
 * Positive-button callback that leaves InvoiceActivity for the order detail screen. The parent
 * order id is sent under the "orderId" extra, along with the order code and creation time. The
 * activity is finished and the dialog dismissed only after the new screen is started.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;
import com.mivilor.main.core.logging.Logger;

final class InvoiceDetailPositiveListener implements PositiveCallback {
	
	final InvoiceActivity activity;
	
	InvoiceDetailPositiveListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	public void setPositiveButton(DialogInterface dialog, int which) {
		Logger.log("to detail");
		Intent orderIntent = new Intent(activity, OrderDetailActivity.class);
		orderIntent.putExtra("orderId", activity.parentOrderId);
		orderIntent.putExtra("orderCode", activity.orderCode);
		orderIntent.putExtra("detailCreateTime", activity.detailCreateTime);
		activity.startActivity(orderIntent);
		activity.finish();
		dialog.dismiss();
	}
	
}
