/*
 * Describes ResultVO<MobileCheckoutDTO> to Gson for the cash-check screen, so the wrapper and its
 * checkout payload are parsed together.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CashCheckResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final OrderCashCheck activity;

    CashCheckResultType(OrderCashCheck activity) {
        this.activity = activity;
    }
}
