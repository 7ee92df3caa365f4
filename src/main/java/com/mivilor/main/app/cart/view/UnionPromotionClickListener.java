/*
 * Opens the sales-promotion page in change mode for the bundle item that owns the clicked button.
 * It passes the bundle's promotion terms, merchant, item id and a fixed promotion type "2".
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class UnionPromotionClickListener implements View.OnClickListener {
    final UnionItemView unionView;

    UnionPromotionClickListener(UnionItemView unionView) {
        this.unionView = unionView;
    }

    @Override
    public void onClick(View v) {
        // The bundle item must have a promotion, and that promotion a condition value; both are
        // dereferenced without null checks.
        ShoppingCartItemPromotion promotion = unionView.item.getPromotion();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("promotionId", String.valueOf(promotion.getPromotionId()));
        map.put("promotionLevelId", String.valueOf(promotion
                .getPromotionLevelId()));
        map.put("promotionTitle", promotion.getDisplayName());
        map.put("conditionValue", promotion.getConditionValue().toString());
        map.put("merchantId", String.valueOf(unionView.item.getMerchantId()));
        map.put("promotionType", "2");
        map.put("isChange", "true");
        map.put("id", unionView.item.getId());
        Intent intent = AppContext.createIntent(
                "yhd://salespromotion", "yhd://cart", map);
        unionView.getContext().startActivity(intent);
    }
}
