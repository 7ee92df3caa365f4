/*
 * Handles a tap on a footprint row's add-to-cart button. It records a SKU-click tracking event,
 * then asks the adapter's activity to build a deep-link intent for adding one unit of the row's
 * product, and opens that intent through AppContext.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.MyyhdBoughtProductVo;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class AddCartClickListener implements View.OnClickListener {
    final BoughtProductAdapter adapter;
    final int position;
    final MyyhdBoughtProductVo product;

    AddCartClickListener(BoughtProductAdapter adapter, int position, MyyhdBoughtProductVo product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // The adapter position is zero-based, so the tracker receives position + 1: the first row
        // reports 1. The product is identified by getPmInfoId here, not getProductId.
        SearchTracker.trackSkuClick("2", this.position + 1, this.product.getPmInfoId());
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("pmId", "" + product.getPmInfoId());
        args.put("addType", "1");
        args.put("num", "1");
        Intent intent = adapter.activity.getUrlIntent("yhd://addcart", "footprint", args);
        AppContext.openIntent(adapter.activity, intent);
    }
}
