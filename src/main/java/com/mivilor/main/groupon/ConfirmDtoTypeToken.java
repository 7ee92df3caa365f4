package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/**
 * Carries the generic type MobileCheckoutDTO so the response can be parsed into it.
 */
final class ConfirmDtoTypeToken extends TypeToken<MobileCheckoutDTO> {

    final GrouponFastOrderActivity activity;

    ConfirmDtoTypeToken(GrouponFastOrderActivity activity) {
        super();
        this.activity = activity;
    }
}
