/*
 * Gson type token for a result wrapper carrying a list of PmsHedwigProduct, used to parse the
 * product list for CartCouQuanFragment.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * 获取商品列表的结果类型
 */
final class CouQuanProductListToken extends TypeToken<ResultVO<List<PmsHedwigProduct>>> {
    final CartCouQuanFragment fragment;

    CouQuanProductListToken(CartCouQuanFragment fragment) {super();this.fragment = fragment;}
}
