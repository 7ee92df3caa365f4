/*
 * Captures ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>> as a Gson
 * TypeToken, so the nested list's element type survives parsing. It matches the type that
 * CartFragmentPromotionHandler casts its message object to.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CartFragmentPromotionType extends TypeToken<ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>>> {
    final CartFragment fragment;

    CartFragmentPromotionType(CartFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
