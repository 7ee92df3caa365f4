/*
 * Describes ResultVO<MobileCheckoutDTO> to Gson, so OrderActivity can parse a wrapped checkout
 * answer with its payload typed.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final OrderActivity activity;

    CheckoutResultType(OrderActivity activity) {
        this.activity = activity;
    }
}
