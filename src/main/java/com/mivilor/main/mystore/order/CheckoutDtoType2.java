/*
 * Captures MobileCheckoutDTO as a Gson type, so OrderActivity can parse a bare checkout answer.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutDtoType2 extends TypeToken<MobileCheckoutDTO> {
    final OrderActivity activity;

    CheckoutDtoType2(OrderActivity activity) {
        this.activity = activity;
    }
}
