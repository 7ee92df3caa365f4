/*
 * Item click handler for a product list that opens the product detail route for the clicked item's
 * product id.
 */
package com.mivilor.main.app.chophand;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ChopHandItemClickListener implements AdapterView.OnItemClickListener {
    final ChopHandPriceFragment fragment;

    ChopHandItemClickListener(final ChopHandPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int index, final long id) {
        // The adapter must hold PmsFieldProduct items; any other item type fails this cast.
        final PmsFieldProduct pmsFieldProduct = (PmsFieldProduct) adapterView.getAdapter().getItem(index);
        // Items without a product id are ignored, so no route is started.
        if (pmsFieldProduct.getPmsHedwigProduct().getPmId() == null) {
            return;
        }
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pmId", pmsFieldProduct.getPmsHedwigProduct().getPmId().toString());
        // The id is passed as the string parameter pmId, with "home" passed alongside the route.
        AppContext.startRoute(AppContext.buildRoute("yhd://productdetail", "home", hashMap));
    }
}
