/*
 * Gson type token whose superclass type argument keeps ResultVO<ShoppingCartBaseOutput> available
 * at runtime, so a parser can rebuild that nested generic type despite erasure.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartBaseOutputToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>>{
    final CheckoutMainActivity activity;
    CartBaseOutputToken(CheckoutMainActivity activity) {
        this.activity = activity;
    }
}
