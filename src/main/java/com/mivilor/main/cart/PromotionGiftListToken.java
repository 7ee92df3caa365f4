/*
 * Gson type token that captures List<PromotionGift>, so getType() can tell Gson the element type
 * when it parses gift lists.
 */
package com.mivilor.main.cart;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionGift;

import java.util.List;

final class PromotionGiftListToken extends TypeToken<List<PromotionGift>> {
    final CartGiftPromotionActivity activity;
    PromotionGiftListToken(CartGiftPromotionActivity activity) {
        this.activity = activity;
    }
}
