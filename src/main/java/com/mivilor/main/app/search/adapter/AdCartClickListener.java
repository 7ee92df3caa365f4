/*
 * Handles the add-to-cart button of one promoted product row. It first reports an ad event with
 * the row's 1-based number, then opens either the product's own cart landing page or a
 * product-series chooser. That screen is started from the owning adapter's context.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.tracker.ProductTrack;
import com.mivilor.main.app.search.vo.AdProductVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

/**
 * Built anew on each bind by AdProductAdapter.getView, so it always holds the product and position
 * shown in the row at that moment.
 */
final class AdCartClickListener implements View.OnClickListener {

    final AdProductAdapter owner;
    final int position;
    final AdProductVO product;

    AdCartClickListener(AdProductAdapter adProductAdapter, int position,
                        AdProductVO product) {
        this.owner=adProductAdapter;
        this.position = position;
        this.product = product;
    }

    public final void onClick(View v) {
        // Adapter positions start at 0, so row 0 is reported as "1"; the cart click passes 3 here,
        // while the row click in AdProductAdapter passes 2.
        ProductTrack.sendAdEvent(3,
                (position + 1) + "");
        Intent intent;
        // A non-null cart landing page wins; otherwise the intent carries the product id with
        // series choice on and a quantity of 1, and getPmInfoId must be non-null since toString is
        // called on it.
        if (product.getAppCartLandingPage()!=null) {
            intent = AppContext.createIntent(product.getAppCartLandingPage(),"yhd://search",null);
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("PRODUCT_PMID", product.getPmInfoId().toString());
            params.put("isChooseSerials", "true");
            params.put("buy_num_text", "1");

            intent = AppContext.createIntent("yhd://productserials", "yhd://search", params);
        }
        // Uses the owning adapter's package-visible context, so the listener needs no context of
        // its own.
        owner.context.startActivity(intent);
    }
}
