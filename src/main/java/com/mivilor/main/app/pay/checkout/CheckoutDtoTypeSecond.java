/*
 * Captures the same generic type, ResultVO<ShoppingCheckoutDTO>, as CheckoutDtoType through its
 * TypeToken superclass, so either can be handed to Gson's fromJson.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutDtoTypeSecond extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {

    final CheckoutMainActivity activity;

    CheckoutDtoTypeSecond(CheckoutMainActivity activity) {
        this.activity = activity;
    }
}
