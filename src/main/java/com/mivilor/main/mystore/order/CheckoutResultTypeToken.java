/*
 * Describes ResultVO<MobileCheckoutDTO> to Gson, so MainActivity can parse a wrapped checkout
 * answer with the payload's class kept.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.MainActivity;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutResultTypeToken extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final MainActivity activity;

    CheckoutResultTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
