/*
 * Describes ResultVO<MobileCheckoutDTO> to Gson, so OrderActivity2 can parse a wrapped checkout
 * answer with its payload typed.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutTypeToken extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final OrderActivity2 activity;

    CheckoutTypeToken(OrderActivity2 activity) {
        this.activity = activity;
    }
}
