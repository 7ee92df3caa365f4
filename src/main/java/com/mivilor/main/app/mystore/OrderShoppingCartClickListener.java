/*
 * Adds a product from ProductListDialog to the cart when its cart button is tapped: it logs the
 * tap with the product's pmId, then opens the add-to-cart route with quantity 1, add type 1 and
 * the progress display hidden.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

import com.mivilor.main.app.mystore.dialog.ProductListDialog;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OrderShoppingCartClickListener implements ProductListDialog.OnShoppingCartItemClickListener {
    final MyOrderFragment fragment;
    final List products;

    OrderShoppingCartClickListener(final MyOrderFragment fragment, final List products) {
        this.fragment = fragment;
        this.products = products;
    }

    @Override
    public final void onShoppingCartItemClick(final int i) {
        ProductVO vo = (ProductVO) products.get(i);
        // Search-source taps log the 1-based item and pmId, and other sources also log the 1-based
        // tab. Unlike the product tap handler, this one makes no pmId check before the cart
        // request.
        if ("OrderSearch".equalsIgnoreCase(fragment.source)) {
            StatsTracker.recordSourceCode(i + 1, "" + vo.getPmId());
        } else {
            StatsTracker.recordCodeDetail(fragment.tabIndex + 1, i + 1, ""
                + vo.getPmId());
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("", String.valueOf(vo.getPmId()));
        params.put("num", "1");
        params.put("addType", "1");
        params.put("progressStatus", "hideProgress");
        Intent intent = AppContext.getUrlIntent("yhd://addcart",
            "yhd://mystore", params);
        fragment.startActivity(intent);

    }
}
