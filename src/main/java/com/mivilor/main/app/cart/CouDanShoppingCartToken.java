/*
 * Subclasses Gson's TypeToken so getType() yields ResultVO<ShoppingCart>, the same data type
 * CouDanDataCallback casts its reply data to.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

/** Gson type of a shopping cart result. */
final class CouDanShoppingCartToken extends TypeToken<ResultVO<ShoppingCart>> {
  final CartCouDanFragment fragment;

  CouDanShoppingCartToken(final CartCouDanFragment fragment) {
    this.fragment = fragment;
  }
}
