/*
 * Opens a store page in the web screen when a home store is tapped. After logging the click, it
 * passes the store URL, a product search target URL and type 1.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

/**
 * 店铺点击监听
 * 
 */
final class StoreClickListener implements View.OnClickListener {

	final O2OHomeFragment holder;
	final int position;
	final long storeId;

	StoreClickListener(O2OHomeFragment holder, int position, long storeId) {
		this.holder = holder;
		this.position = position;
		this.storeId = storeId;
	}

	@Override
	public final void onClick(View v) {
		// The statistics position is one-based, so position 0 is sent as "1".
		CmsStatistics.trackClick("5", "" + (position + 1));
		String url = "http://m.shop.example/store/" + storeId;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("url", url);
		map.put("targetUrlIntent", "http://m.shop.example/store/o2o/productSearch/" + storeId);
		map.put("type", "" + 1);
		Intent data = AppContext.getUrlIntent("yhd://web", "o2oRaybuy", map);
		holder.getActivity().startActivity(data);
	}
}
