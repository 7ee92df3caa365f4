/*
 * Captures MobileCheckoutDTO as a Gson type, so the receiver screen can parse a bare checkout
 * answer.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutDtoTypeToken2 extends TypeToken<MobileCheckoutDTO> {
    final OrderReceiver activity;

    CheckoutDtoTypeToken2(OrderReceiver activity) {
        this.activity = activity;
    }
}
