/*
 * Routes a tap on a row's cart button to one of three URL intents, chosen from the product. A
 * series product opens the series chooser, product type 7 opens a checkout page with quantity 1,
 * and every other product opens add-to-cart with its shopping count. Each tap is tracked first,
 * with the one-based row position and the pmId.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class BuyButtonListener implements View.OnClickListener {
	final FootPrintAdapter adapter;
	final int position;
	final ProductVO product;

	BuyButtonListener(FootPrintAdapter adapter, int position, ProductVO product) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.product = product;
	}

	@Override
	public final void onClick(View v) {
		// The adapter's position is zero-based, so row 0 is reported as 1.
		SearchTracker.trackSkuClick("1", position + 1, product.getPmId());
		// 若是系列品，则跳到系列品选择页面
		if (Integer.valueOf(1).equals(product.getSeriseProduct())) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("PRODUCT_PMID", product.getPmId().toString());
			params.put("isChooseSerials", "true");
			Intent intent = AppContext.buildUrlIntent("yhd://productserials", "yhd://search", params);
			adapter.activity.startActivity(intent);
		} else if (Integer.valueOf(7).equals(product.getProductType())) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("pmId", product.getPmId().toString());
			params.put("num", "1");
			Intent intent = AppContext.buildUrlIntent("yhd://giftcard_checkout", "yhd://search", params);
			AppContext.startActivity(adapter.activity, intent);
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("pmId", product.getPmId().toString());
			// Counts of 0 or 1 both send "1", and a count of 3 sends "3"; the comparison unboxes
			// the count, so it must not be null.
			if (product.getShoppingCount() > 1) {
				params.put("num", product.getShoppingCount().toString());
			} else {
				params.put("num", "1");
			}
			params.put("addType", "1");
			Intent intent = AppContext.buildUrlIntent("yhd://addcart", "yhd://search", params);
			adapter.activity.startActivity(intent);
		}
	}
}
