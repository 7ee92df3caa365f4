/*
 * Keeps MobileCheckoutDTO as a runtime Type for Gson, parsed bare without a ResultVO wrapper, for
 * OrderActivity2.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class SessionOrderTypeToken extends TypeToken<MobileCheckoutDTO> {
    final OrderActivity2 activity;

    SessionOrderTypeToken(OrderActivity2 activity) {
        this.activity = activity;
    }
}
