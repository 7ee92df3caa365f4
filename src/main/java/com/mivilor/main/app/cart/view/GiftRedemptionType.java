/*
 * Gson TypeToken subclass whose getType() captures the full generic reply type, so the request in
 * PromotionItemView can parse the gift-list response into nested typed objects.
 */
package com.mivilor.main.app.cart.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class GiftRedemptionType extends TypeToken<ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>>> {
    final PromotionItemView cartView;

    GiftRedemptionType(PromotionItemView cartView) {
        this.cartView = cartView;
    }
}
