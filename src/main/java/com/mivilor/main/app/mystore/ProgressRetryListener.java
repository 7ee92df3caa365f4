/*
 * Positive-button callback that shows progress and sends a finish-order request for the activity's
 * order, with the reply delivered to activity.handler.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.component.dialog.DialogHelper;

final class ProgressRetryListener implements
		DialogHelper.PositiveCallback {
	final OrderProductDetailActvity activity;

	ProgressRetryListener(OrderProductDetailActvity activity) {
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		// Progress is shown before the request is sent, so it is visible while the request runs.
		activity.showProgress();
		MyOrderRequests.finishOrder(activity.handler,
				Long.valueOf(activity.orderId));
	}
}
