/*
 * Captures MobileCheckoutDTO as a Gson type, so OrderActivity2 can parse a second bare checkout
 * answer.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutDtoAltTypeToken extends TypeToken<MobileCheckoutDTO> {
    final OrderActivity2 activity;

    CheckoutDtoAltTypeToken(OrderActivity2 activity) {
        this.activity = activity;
    }
}
