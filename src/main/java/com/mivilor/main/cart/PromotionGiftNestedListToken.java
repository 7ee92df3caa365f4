/*
 * Gson type token that captures List<List<PromotionGift>>, so a JSON array of gift arrays can be
 * parsed with its full generic type.
 */
package com.mivilor.main.cart;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionGift;

import java.util.List;

final class PromotionGiftNestedListToken extends TypeToken<List<List<PromotionGift>>> {

    final CartGiftPromotionActivity activity;
    PromotionGiftNestedListToken(CartGiftPromotionActivity activity) {
        this.activity = activity;
    }
}
