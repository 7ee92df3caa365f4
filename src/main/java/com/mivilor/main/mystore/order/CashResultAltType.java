/*
 * Describes ResultVO<MobileCheckoutDTO> to Gson, so the cash screen can parse a wrapped checkout
 * answer with its payload typed.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CashResultAltType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final OrderCash activity;

    CashResultAltType(OrderCash activity) {
        this.activity = activity;
    }
}
