/*
 * Acts on the long-press menu choice for one product. Index 0 narrows the selection to this
 * product alone and asks the activity to delete it. Any other index starts a chain of requests: it
 * first asks whether the product is already a favorite, and FavoriteStateHandler decides from the
 * answer whether to add it.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.content.DialogInterface;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;

final class DialogClickListener implements DialogInterface.OnClickListener {
    final BoughtProductAdapter adapter;
    final long productId;
    final long merchantId;

    DialogClickListener(BoughtProductAdapter adapter, long productId, long merchantId) {
        this.adapter = adapter;
        this.productId = productId;
        this.merchantId = merchantId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // First item deletes the footprint, the other one adds it to favorites
        if (which == 0) {
            // Clearing first means the delete acts on this product alone and not on any earlier
            // edit-mode selection.
            adapter.selectedIds.clear();
            adapter.selectedIds.add(productId);
            adapter.activity.deleteSelected(345232134);
        } else {
            SearchTracker.trackFavoriteClick(2);
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("merchantId", merchantId);
            args.put("productId", productId);
            args.put("favoriteType", 0);
            RequestBuilder requestBuilder = AppContext.requestBuilder();
            requestBuilder.request("/myyhdmobile/favorite/getFavoriteStateInfo?",
                    RequestParams.forMethod("getFavoriteStateInfo", (Object) args),
                    new FavoriteStateTypeToken(adapter).getType());
            requestBuilder.setHandler(new FavoriteStateHandler(adapter, productId, merchantId));
            requestBuilder.start();
        }
    }
}
