/*
 * Click listener for an item's "similar" action. It records a tracking event for the bag and item
 * positions, then builds an intent carrying the item's product, pm and merchant ids and starts it
 * from the bag view's context.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;
import java.util.Map;

final class CartBagSimilarClickListener implements View.OnClickListener {
	final CartBagView bagView;
	final ShoppingCartItem item;
	final int position;

	CartBagSimilarClickListener(final CartBagView bagView, int position, ShoppingCartItem item) {
		this.bagView = bagView;
		this.position = position;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The bag position is shifted by one, so the first bag is reported as 1. The item position
		// is passed as given, together with the fixed values 1 and 4.
		CartTracker.trackCartOrder(bagView.position + 1, position, 1, 4);
		Map<String, String> params = new HashMap<String, String>();
		params.put("productId", String.valueOf(item.getProductId()));
		params.put("", String.valueOf(item.getPmId()));
		params.put("merchantId", String.valueOf(item.getMerchantId()));
		Intent intent = AppContext.buildIntent("yhd://cartsimilar", "", params);
		bagView.getContext().startActivity(intent);
	}
}
