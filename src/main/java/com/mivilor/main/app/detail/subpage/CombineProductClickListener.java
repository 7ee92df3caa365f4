/*
 * Handles a click on one product inside a combination list. It records the click with one-based
 * row and item positions, then opens the product detail route with the product's pmId as the only
 * parameter.
 */
package com.mivilor.main.app.detail.subpage;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class CombineProductClickListener implements View.OnClickListener {

	private final int position;

	private final Long pmId;
	private final int subIndex;
	private final CombineProductsActivity.SuitListAdapter adapter;

	CombineProductClickListener(CombineProductsActivity.SuitListAdapter adapter, int position, int subIndex, Long pmId) {
		this.adapter = adapter;
		this.position = position;
		this.subIndex = subIndex;
		this.pmId = pmId;
	}

	@Override
	public void onClick(View v) {
		// 点击商品的统计
		ProductDetailTracker.trackTypedPosition(1, position + 1, subIndex + 1);
		// pmId is passed as text, so a null pmId is sent as the string "null".
		HashMap<String, String> type2Map = new HashMap<String, String>();
		type2Map.put("pmId", String.valueOf(pmId));
		adapter.context.startActivity(AppContext.buildIntent("yhd://productdetail", "combineProduct", type2Map));
	}
}
