/*
 * When the order's remaining-time countdown finishes, reloads the order details on the owning
 * activity.
 */
package com.mivilor.main.app.mystore;

import com.mivilor.main.app.mystore.view.OrderRemainTimeView;

final class OrderDetailTimeoutListener implements OrderRemainTimeView
		.OnFinishListener {
	final OrderDetailActivity activity;

	OrderDetailTimeoutListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		this.activity.reloadOrder();
	}
}
