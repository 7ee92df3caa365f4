/*
 * Gson type token for a result wrapper carrying a ShoppingCartBaseOutput of CartDeliveryFeeVo, so
 * the merchant delivery-fee response is parsed with its nested generic types kept.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CartDeliveryFeeVo;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取商家运费详情的结果类型
 */
final class CartDeliveryFeeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput<CartDeliveryFeeVo>>> {
    final CartCouDanFragment fragment;
    
    CartDeliveryFeeToken(CartCouDanFragment fragment) {super();this.fragment = fragment;}
}
