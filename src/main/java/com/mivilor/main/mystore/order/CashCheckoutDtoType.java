/*
 * Captures MobileCheckoutDTO as a Gson type, so the cash screen can parse a bare checkout answer.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CashCheckoutDtoType extends TypeToken<MobileCheckoutDTO> {
    final OrderCash activity;

    CashCheckoutDtoType(OrderCash activity) {
        this.activity = activity;
    }
}
