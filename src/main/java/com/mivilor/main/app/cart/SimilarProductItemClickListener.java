/*
 * Handles a tap on a row of the similar-products list. It looks up the tapped product in the
 * activity's productList by position and sends an entry or search tracking event, depending on
 * whether the screen came from "home_chophands". It then opens the product detail link for the
 * product's pmId, passing "cart" as the second buildIntent argument.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.PmsFieldProduct;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class SimilarProductItemClickListener implements AdapterView.OnItemClickListener {
    final CartSimilarActivity activity;

    SimilarProductItemClickListener(CartSimilarActivity cartSimilarActivity) {
        this.activity = cartSimilarActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Assumes the list position matches the productList index and that every element is a
        // PmsFieldProduct; otherwise the cast or get call throws.
        PmsHedwigProduct pmsHedwigProduct = ((PmsFieldProduct) this.activity.productList.get(position)).getPmsHedwigProduct();
        if ("home_chophands".equals(this.activity.from)) {
            // Tracking needs both codes, but the detail page opens either way. position + 1 turns
            // the zero-based index into a 1-based rank.
            if (!TextUtils.isEmpty(pmsHedwigProduct.getTcCode()) && !TextUtils.isEmpty(pmsHedwigProduct.getTceCode())) {
                CartTracker.trackOrderEntry(String.valueOf(position + 1), pmsHedwigProduct.getTcCode(), pmsHedwigProduct.getTceCode());
            }
        } else if (!TextUtils.isEmpty(pmsHedwigProduct.getTcCode()) && !TextUtils.isEmpty(pmsHedwigProduct.getTceCode())) {
            CartTracker.trackSearch(String.valueOf(position + 1), pmsHedwigProduct.getTcCode(), pmsHedwigProduct.getTceCode());
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pmId", String.valueOf(pmsHedwigProduct.getPmId()));
        Intent intent = AppContext.buildIntent("yhd://productdetail", "cart", hashMap);
        this.activity.startActivity(intent);
    }
}
