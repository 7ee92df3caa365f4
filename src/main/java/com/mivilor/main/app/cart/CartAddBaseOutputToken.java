/*
 * Subclasses Gson's TypeToken so its getType() yields the full ResultVO<ShoppingCartBaseOutput>
 * type, which a plain class literal cannot carry past erasure.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

/** Gson type of a shopping cart base result. */
final class CartAddBaseOutputToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
  final CartAddActivity activity;

  CartAddBaseOutputToken(final CartAddActivity activity) {
    this.activity = activity;
  }
}
