/*
 * Add-to-cart click handler for a product in the cart's recommendation list. It first records a
 * tracking event chosen by whether the list carries promotions and by the product's list type,
 * then picks an action. DUO_SHOU_JIA products open their own app link; others go through an
 * add-cart intent, with promotion parameters when the product has a promotion id and price, or are
 * sent to the series chooser when their product type is 1 or 2.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;
import java.util.Map;

final class RecommendAddToCartListener implements View.OnClickListener {
    final CartRecommendView recommendView;
    final boolean withPromotion;
    final int position;
    final ProductVO product;

    /**
     * position is 0-based; every tracking call reports position + 1.
     */
    RecommendAddToCartListener(CartRecommendView recommendView, boolean withPromotion, int position, ProductVO product) {
        this.recommendView = recommendView;
        this.withPromotion = withPromotion;
        this.position = position;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (!withPromotion) {
            CartTracker.trackProductClick(position + 1,
                    product.getPmId(), product.getTcCode(),
                    product.getTceCode());
        } else {
            // Switching on a null list type throws NullPointerException; list types other than the
            // two below send no event.
            switch (product.getListType()) {
                case DUO_SHOU_JIA:
                    CartTracker.trackRecommendClick(String.valueOf(position + 1),
                            product.getPmId(), product.getTcCode(), product.getTceCode());
                    break;
                case REDEMPTION:
                    CartTracker.trackRecommendItem(
                            String.valueOf(position + 1), product.getPmId(),
                            product.getTcCode(), product.getTceCode());
                    break;
            }
        }
        switch (product.getListType()) {
            case DUO_SHOU_JIA:
                // The view's context must be a MainActivity, or this cast throws
                // ClassCastException. This branch runs whether or not the list carries promotions.
                AppLinkHelper.openAppLink(
                        (MainActivity) recommendView.getContext(), product.getHotProductUrlForWinSys(), "cart");
                break;
            default:
                // A promotion add needs both a non-empty promotion id and a non-null promotion
                // price; otherwise one of the plain paths below is used.
                if (!TextUtils.isEmpty(product.getPromotionId()) && product.getPromotionPrice() != null) {
                    // Maps product id to quantity and is sent as JSON in pmIdStr; with pmId 1234
                    // and no shopping count it becomes {"1234":1}, since Gson writes map keys as
                    // strings.
                    Map<Object, Object> map = new HashMap<Object, Object>();
                    if (product.getShoppingCount() != null) {
                        map.put(product.getPmId(), product.getShoppingCount());
                    } else {
                        map.put(product.getPmId(), 1);
                    }
                    HashMap<String, String> reqmap = new HashMap<String, String>();
                    reqmap.put("sessonId",
                            DataStorage.get("cart.session_id", ""));
                    reqmap.put("opType", "1");
                    reqmap.put("promotionId", product.getPromotionId());
                    reqmap.put("promotionLevelId", product.getAdvertisement());
                    reqmap.put("merchantId", String.valueOf(product.getMerchantId()));
                    reqmap.put("pmIdStr", DataHelper.gson.toJson(map));
                    reqmap.put("addType", "3");
                    Intent intent = AppContext.createIntent(
                            "yhd://addcart", "cart", reqmap);
                    recommendView.getContext().startActivity(intent);
                } else if (Integer.valueOf(1).equals(product.getProductType()) || Integer
                        .valueOf(2)
                        .equals(product.getProductType())) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("PRODUCT_PMID", String.valueOf(product.getPmId()));
                    // Product types 1 and 2 go to the series chooser instead of being added
                    // directly.
                    map.put("isChooseSerials", "true");
                    Intent intent = AppContext.createIntent(
                            "yhd://productserials", "yhd://mystore", map);
                    recommendView.getContext().startActivity(intent);
                } else {
                    // Plain add: the quantity is the shopping count, or "1" when none is set.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("pmId", String.valueOf(product.getPmId()));
                    if (product.getShoppingCount() != null) {
                        map.put("num", String.valueOf(product.getShoppingCount()));
                    } else {
                        map.put("num", "1");
                    }
                    map.put("addType", "1");
                    Intent intent = AppContext.createIntent(
                            "yhd://addcart", "yhd://mystore", map);
                    recommendView.getContext().startActivity(intent);
                }
        }
    }
}
