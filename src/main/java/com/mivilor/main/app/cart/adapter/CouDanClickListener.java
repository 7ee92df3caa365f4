/*
 * Handles a tap on a CouDan row's add button. It first records a tracking event chosen by the
 * adapter's couType, then starts an add-to-cart activity through an intent from
 * AppContext.buildIntent. Adapter fields are read at click time, so their current values apply.
 */
package com.mivilor.main.app.cart.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class CouDanClickListener implements View.OnClickListener {
    final CartCouDanAdapter adapter;
    final int position;
    final PmsHedwigProduct product;

    CouDanClickListener(CartCouDanAdapter adapter, int position, PmsHedwigProduct product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {

        // Row indexes are sent 1-based, so the first row reports "1".
        switch (adapter.couType) {
            case COU_DAN:
                CartTracker.trackPackageClick(String.valueOf(adapter.couPosition),
                        String.valueOf(position + 1), product.getPmId(),
                        product.getTcCode(), product.getTceCode());
                break;
            case COU_QUAN:
                CartTracker.trackCouponClick(String.valueOf(position + 1), product.getPmId(),
                        product.getTcCode(), product.getTceCode());
                break;
            default:
                break;
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pmId", product.getPmId().toString());
        // A shopping count of 0 falls back to a quantity of 1; a count of 3 sends "3".
        if (product.getShoppingcount() != 0) {
            map.put("num", String.valueOf(product.getShoppingcount()));
        } else {
            map.put("num", "1");
        }
        map.put("addType", "1");
        Intent intent = AppContext.buildIntent("yhd://addcart", "yhd://search", map);
        // Launched from the adapter's context, which must be able to start activities.
        adapter.context.startActivity(intent);

    }
}
