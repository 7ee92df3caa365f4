package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/**
 * Carries the generic type ResultVO<MobileCheckoutDTO> so the response can be parsed into it.
 */
final class CheckoutResultTypeToken extends TypeToken<ResultVO<MobileCheckoutDTO>> {

    final GrouponFastOrderActivity activity;

    CheckoutResultTypeToken(GrouponFastOrderActivity activity) {
        super();
        this.activity = activity;
    }
}
