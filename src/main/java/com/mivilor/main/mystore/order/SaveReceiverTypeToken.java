/*
 * Keeps ResultVO<MobileCheckoutDTO> as a runtime Type for Gson, so a receiver save on
 * OrderReceiverEdit is parsed into a checkout object inside a result wrapper.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class SaveReceiverTypeToken extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final OrderReceiverEdit activity;

    SaveReceiverTypeToken(OrderReceiverEdit activity) {
        this.activity = activity;
    }
}
