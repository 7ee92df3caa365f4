/*
 * Handles a tap on an order's pay button. It records the row position on the adapter's activity,
 * then opens the bank-choice screen for this order and waits for a result under request code 90.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.ChooseBankActivity;
import com.prinevo.mobile.vo.order.OrderV2;
import com.prinevo.mobile.vo.order.OrderVO;

final class PayWayClickListener implements android.view.View.OnClickListener {
	PayWayClickListener(OrderListAdapter2 orderlistadapter, int i, OrderVO orderVO) {
		super();
		adapter = orderlistadapter;
		position = i;
		this.orderVO = orderVO;
	}
	final OrderVO orderVO;
	final OrderListAdapter2 adapter;
	final int position;
	@Override
	public final void onClick(View view) {
		// Stored on the activity rather than in the intent, so the activity itself knows which row
		// started the payment.
		adapter.activity.selectedPosition = position;
		Intent intent = new Intent(adapter.activity._activity, ChooseBankActivity.class);
		intent.putExtra("mobileCharge", true);
		intent.putExtra("isMall", true);
		intent.putExtra("paymentMethodId", 1L);
		// The cast throws ClassCastException if the order is an OrderVO that is not an OrderV2.
		intent.putExtra("bankGatewayId", ((OrderV2)orderVO).getGateway());
		intent.putExtra("my_orderId", orderVO.getOrderId());
		adapter.activity.startActivityForResult(intent, 90);
	}
}
