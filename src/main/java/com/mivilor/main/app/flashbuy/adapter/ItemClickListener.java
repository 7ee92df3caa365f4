/*
 * Opens the product list for a clicked flash-sale row. It first caches the 1-based row number
 * under the adapter's mode for tracking; the first row is stored as "1". It then builds an intent
 * carrying the row's flashbuyId and starts it from the adapter's activity.
 */
package com.mivilor.main.app.flashbuy.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ItemClickListener implements View.OnClickListener {

    final int position;
    final FlashBuyAdapter adapter;

    ItemClickListener(FlashBuyAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FlashBuyTracker.cacheStepValue(adapter.mode, String.valueOf(position + 1));
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("flashbuyId", String.valueOf(adapter.items.get(position).getFlashbuyID()));
        Intent toDetail = AppContext.buildIntent("yhd://flashbuyproductlist",
                "yhd://flashbuyhome", hashMap);
        adapter.activity.startActivity(toDetail);
    }
}
