/*
 * Handles a click on one order row of the package track list. It records a tag event named by the
 * row's 1-based position, then opens the package detail link with the order id as its only
 * parameter, using the adapter's activity to build and start the intent.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;

import java.util.HashMap;

/**
 * Click listener for order item in PackageTrackActivity.
 */
final class TrackOrderDetailClickListener implements OnClickListener {

	final PackageTrackActivity.PackageTrackAdapter adapter;
	final int position;
	final MyMobileOrderVo orderVo;

	TrackOrderDetailClickListener(PackageTrackActivity.PackageTrackAdapter padapter, int pi, MyMobileOrderVo pmyMobileOrderVo) {
		this.adapter = padapter;
		this.position = pi;
		this.orderVo = pmyMobileOrderVo;
	}

	public final void onClick(View v) {
		// Position 0 is recorded as "1", position 4 as "5".
		StatsTracker.recordTagEvent(
				String.valueOf(position + 1));
		HashMap<String, String> stringStringMap = new HashMap<String, String>();
		stringStringMap.put("orderId", orderVo.getOrderId().toString());
		Intent intent = adapter.activity.getUrlIntent(
				"yhd://packageDetail", "yhd://package", stringStringMap);
		adapter.activity.startActivity(intent);
	}
}
