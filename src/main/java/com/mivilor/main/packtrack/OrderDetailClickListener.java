/*
 * Opens the order detail screen when the order code row on the package detail screen is tapped,
 * after logging a stats event. It copies the mall flag, current page, order id and order code from
 * the owning activity into the intent, plus this order's creation time formatted as date and time.
 */
package com.mivilor.main.packtrack;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.mystore.order.OrderDetailActivity;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderDetailClickListener implements View.OnClickListener {
	final PackageDetailActivity activity;
	final MyMobileOrderVo orderVo;

	OrderDetailClickListener(PackageDetailActivity activity, MyMobileOrderVo orderVo)
	{
		this.activity = activity;
		this.orderVo = orderVo;
	}

	@Override
	public final void onClick(View v) {
		StatTracker.trackEvent71000_1_1();
		// The intent is built from the activity's own context and started through the package
		// detail activity.
		Intent intent = new Intent(activity._activity, OrderDetailActivity.class);
		intent.putExtra("isMall", activity.isMall);
		intent.putExtra("currentPage", activity.currentPage);
		intent.putExtra("ORDER_ID", activity.orderId);
		intent.putExtra("ORDER_CODE", activity.orderCode);
		intent.putExtra("DETAIL_CREATE_TIME",
				CommonUtils.formatDate(orderVo.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
		activity.startActivity(intent);
	}
}
