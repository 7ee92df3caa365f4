/*
 * Handles the choice made in a footprint row's long-press dialog. Index 0 deletes that one product
 * through the activity. Any other index starts a two-step favorite flow: it asks the server for
 * the product's favorite state, and FavoriteStateCallback then decides whether to send the add
 * request.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.content.DialogInterface;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;

final class ActionDialogListener implements DialogInterface.OnClickListener {
	final FootPrintAdapter adapter;
	final long productId;
	final long merchantId;

	ActionDialogListener(FootPrintAdapter adapter, long productId, long merchantId) {
		super();
		this.adapter = adapter;
		this.productId = productId;
		this.merchantId = merchantId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Index 0 is the first dialog entry. selectedIds is replaced by this product alone so that
		// deleteSelected acts only on it; the numeric argument is passed through as is.
		if (which == 0) {
			adapter.selectedIds.clear();
			adapter.selectedIds.add(Long.valueOf(productId));
			adapter.activity.deleteSelected(345232134);
		} else {
			SearchTracker.trackCodeFour(2);
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("merchantId", merchantId);
			params.put("productId", productId);
			params.put("favoriteType", 0);
			// The reply is parsed into the type named by FavoriteStateTypeToken2 and handed to
			// FavoriteStateCallback, which carries the same product and merchant ids forward into
			// the add request.
			RequestBuilder builder = AppContext.newRequest();
			builder.setRequest("/myyhdmobile/favorite/getFavoriteStateInfo?", RequestParams.buildParams("getFavoriteStateInfo", (Object) params),
					new FavoriteStateTypeToken2(adapter).getType());
			builder.setCallBack(new FavoriteStateCallback(adapter, productId, merchantId));
			builder.execute();
		}
	}
}
