/*
 * Opens a recommended product's detail page from the cart after recording a tracking event, chosen
 * the same way as in the add-to-cart handler: by whether the list carries promotions and by list
 * type. DUO_SHOU_JIA products in a promotion list open their own detail URL. All others open the
 * standard detail page with the product id and promotion id, and REDEMPTION products also pass
 * price, level and quantity.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class RecommendDetailClickListener implements View.OnClickListener {
    final CartRecommendView recommendView;
    final boolean withPromotion;
    final int position;
    final ProductVO product;

    RecommendDetailClickListener(CartRecommendView recommendView, boolean withPromotion, int position, ProductVO product) {
        this.recommendView = recommendView;
        this.withPromotion = withPromotion;
        this.position = position;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (!withPromotion) {
            CartTracker.trackCartEntry(position + 1, product.getTcCode(),
                    product.getTceCode());
        } else {
            switch (product.getListType()) {
                case DUO_SHOU_JIA:
                    CartTracker.trackRecommendEntry(
                            String.valueOf(position + 1), product.getTcCode(), product.getTceCode());
                    break;
                case REDEMPTION:
                    CartTracker.trackRecommendBanner(
                            String.valueOf(position + 1),
                            product.getTcCode(),
                            product.getTceCode());
                    break;
            }
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pmId", String.valueOf(product.getPmId()));
        // The promotion id may be null here; it is stored as is.
        map.put("promotionId", product.getPromotionId());
        if (withPromotion) {
            switch (product.getListType()) {
                case DUO_SHOU_JIA:
                    Intent intent = AppContext.createIntent(
                            product.getProductDetailUrl(), "cart", null);
                    recommendView.getContext().startActivity(intent);
                    // Returns early, so the shared map and the standard page below are not used.
                    return;
                case REDEMPTION:
                    // String concatenation writes a null price or count as the text "null".
                    map.put("promotionPrice", "" + product.getPromotionPrice());
                    map.put("promotionLevelId", product.getAdvertisement());
                    // The REDEMPTION case ends the switch and falls to the standard detail page
                    // below, as do other list types.
                    map.put("promotionNum", "" + product.getShoppingCount());
            }
        }
        Intent intent = AppContext.createIntent(
                "yhd://productdetail", "cart", map);
        recommendView.getContext().startActivity(intent);
    }
}
