/*
 * A Gson type token for MobileCheckoutDTO, created per OrderActivity, so checkout JSON can be
 * parsed into that class.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class OrderCheckoutDtoType extends TypeToken<MobileCheckoutDTO> {
    final OrderActivity activity;

    OrderCheckoutDtoType(OrderActivity activity) {
        this.activity = activity;
    }
}
