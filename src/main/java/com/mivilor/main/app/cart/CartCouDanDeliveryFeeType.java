/*
 * Captures the full generic type ResultVO<ShoppingCartBaseOutput<CartDeliveryFeeVo>> by
 * subclassing Gson's TypeToken, so a delivery-fee response can be parsed with its nested type
 * arguments kept.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CartDeliveryFeeVo;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartCouDanDeliveryFeeType extends TypeToken<ResultVO<ShoppingCartBaseOutput<CartDeliveryFeeVo>>> {
    final CartCouDanFragment fragment;

    CartCouDanDeliveryFeeType(CartCouDanFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
