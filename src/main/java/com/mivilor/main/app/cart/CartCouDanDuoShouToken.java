/*
 * Gson type token for a result wrapper whose data maps Long keys to CartCouDanDuoShouProducts, so
 * the response is parsed with those generic types kept.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CartCouDanDuoShouProducts;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * 获取多收的结果类型
 */
final class CartCouDanDuoShouToken extends TypeToken<ResultVO<Map<Long, CartCouDanDuoShouProducts>>> {
    final CartCouDanFragment fragment;

    CartCouDanDuoShouToken(CartCouDanFragment fragment) {super();this.fragment = fragment;}
}
