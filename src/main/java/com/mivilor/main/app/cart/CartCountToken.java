/*
 * Gson type token for a result wrapper carrying a CountCartVO, used to parse the cart-count
 * response for CartCouQuanFragment.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取购物车数量的结果类型
 */
final class CartCountToken extends TypeToken<ResultVO<CountCartVO>> {
	final CartCouQuanFragment fragment;

	CartCountToken(CartCouQuanFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
