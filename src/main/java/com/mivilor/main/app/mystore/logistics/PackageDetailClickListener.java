/*
 * Opens the package detail screen for one order row. A click records a tracker event, then asks
 * the owning adapter's activity for a URL intent carrying the order id and starts it.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;

import java.util.HashMap;

final class PackageDetailClickListener implements View.OnClickListener {
	
	final int position;
	
	final PackageTrackAdapter adapter;

	final MyMobileOrderVo order;

	PackageDetailClickListener(PackageTrackAdapter adapter,int position,MyMobileOrderVo order) {
		this.adapter = adapter;
		this.position = position;
		this.order = order;
	}
	
	@Override
	public final void onClick(View arg0) {
		// The list position is 0-based, so the first row is reported as 1.
		MyStoreTracker.trackBannerClick(String.valueOf(position+1));
		HashMap<String, String> params = new HashMap();
		params.put("orderId", order.getOrderId().toString());
		Intent intent = adapter.activity.getUrlIntent("yhd://packageDetail", "yhd://package", params );
		adapter.activity.startActivity(intent);
	}

}
