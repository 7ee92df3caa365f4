/*
 * Captures MobileCheckoutDTO as a Gson type, so OrderActivity2 can parse a bare checkout answer.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutDTOTypeToken extends TypeToken<MobileCheckoutDTO> {
    final OrderActivity2 activity;

    CheckoutDTOTypeToken(OrderActivity2 activity) {
        this.activity = activity;
    }
}
