/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>; subclassing keeps the nested type argument
 * available to the parser at runtime.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCheckoutResultToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final CheckoutMainActivity activity;

    ShoppingCheckoutResultToken(CheckoutMainActivity activity){
        this.activity = activity;
    }
}
