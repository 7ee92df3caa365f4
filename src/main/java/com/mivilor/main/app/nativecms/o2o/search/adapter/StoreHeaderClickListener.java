/*
 * Handles a tap on a store row header: it records a 1-based store click, then, only for a positive
 * merchant id, builds a web-page intent through the adapter's activity. That intent carries the
 * merchant id and a store product-search address that ends with the id, and is then started. The
 * adapter's package-visible activity field must therefore be set.
 */
package com.mivilor.main.app.nativecms.o2o.search.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;
import com.mivilor.main.app.nativecms.o2o.search.vo.MerchantStoreVO;

import java.util.HashMap;

final class StoreHeaderClickListener implements View.OnClickListener {
    final StoreListAdapter adapter;
    final int position;
    final MerchantStoreVO store;

    StoreHeaderClickListener(StoreListAdapter adapter, int position, MerchantStoreVO store) {
        this.adapter = adapter;
        this.position = position;
        this.store = store;
    }

    @Override
    public final void onClick(View view) {
        SearchTracker.trackStoreClick(position + 1, "");
        // A merchant id of zero or below only records the click and opens nothing.
        if (store.getMerchantId() > 0) {
            String mid = store.getMerchantId() + "";
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("url", mid);
            map.put("targetUrlIntent", "http://m.shop.example/store/o2o/productSearch/" + store.getMerchantId());
            map.put("type", "1");
            Intent intent = adapter.activity.getUrlIntent("yhd://web", "o2oRaybuy", map);
            adapter.activity.startActivity(intent);
        }
    }
}
