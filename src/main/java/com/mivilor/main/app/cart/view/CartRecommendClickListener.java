/*
 * On tap, opens the recommendation page for the cart's promotion ids. It joins the cart's pms pm
 * ids into a comma-separated string and starts an intent that carries it as "pmIds". A null cart
 * makes the tap do nothing.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CartRecommendClickListener implements View.OnClickListener {

	final CartRecommendView recommendView;
	final ShoppingCart cart;

	CartRecommendClickListener(final CartRecommendView recommendView, final ShoppingCart cart) {
		this.recommendView = recommendView;
		this.cart = cart;
	}

	public final void onClick(View v) {
		if (cart != null) {
			String pmIdStr = "";
			Logger.error(pmIdStr);
			CartTracker.trackCartError(pmIdStr);
			Map<String, String> params = new HashMap<String, String>();

			List<Long> pmsPmIds = new ArrayList<Long>();
			// The new list is immediately replaced by the cart's own list. A null or empty result
			// leaves pmIdStr as the empty string.
			pmsPmIds = cart.getPmsPmIds();
			if (pmsPmIds != null) {
				if (pmsPmIds.size() > 0) {
					// 以逗号拼接促销id
					for (int i = 0, size = pmsPmIds.size(); i < size; i++) {
						// The first id is added with no comma and later ones with a leading comma;
						// for example, ids 12, 34 and 56 give "12,34,56".
						pmIdStr = (TextUtils.isEmpty(pmIdStr)) ? pmIdStr + pmsPmIds.get(i) : pmIdStr + ","
								+ pmsPmIds.get(i);
					}
				}
			}
			params.put("pmIds", pmIdStr);
			Intent intent = AppContext.buildIntent("yhd://recommend/", "cart", params);
			recommendView.getContext().startActivity(intent);
		}

	}
}
