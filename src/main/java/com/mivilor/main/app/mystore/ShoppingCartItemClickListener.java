/*
 * Cart button on a product in the order detail dialog: it records the 1-based position with the
 * product's pmId, then starts the add-to-cart route for one unit of that product.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.dialog.ProductListDialog;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;

final class ShoppingCartItemClickListener implements
		ProductListDialog.OnShoppingCartItemClickListener {
	final OrderDetailActivity activity;

	ShoppingCartItemClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加入购物车
	 */
	@Override
	public final void onShoppingCartItemClick(int position) {
		ProductVO productVO = activity.productVOs.get(position);
		// Concatenating with "" turns the pmId into its decimal string.
		StatsTracker.recordKeyedCode(position + 1, "" + productVO.getPmId());
		HashMap<String, String> params = new HashMap<String, String>();
			params.put("pmId", String.valueOf(productVO.getPmId()));
			// The quantity is fixed at 1. Unlike a tap on the product itself, this path does not
			// check the pmId before routing.
			params.put("num", "1");
			params.put("addType", "1");
			params.put("progressStatus", "hideProgress");
			Intent intent = AppContext.getUrlIntent("yhd://addcart", "yhd://mystore", params);
		activity.startActivity(intent);
	}
}
