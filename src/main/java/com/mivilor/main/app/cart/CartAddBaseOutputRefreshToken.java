/*
 * Captures the generic type ResultVO<ShoppingCartBaseOutput> by subclassing Gson's TypeToken, so a
 * Gson parse can read the full parameterized type at run time.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

/** Gson type of a shopping cart base result. */
final class CartAddBaseOutputRefreshToken extends
    TypeToken<ResultVO<ShoppingCartBaseOutput>> {
  final CartAddActivity activity;

  CartAddBaseOutputRefreshToken(final CartAddActivity activity) {
    this.activity = activity;
  }
}
