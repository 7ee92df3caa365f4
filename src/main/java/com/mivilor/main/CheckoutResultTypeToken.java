/*
 * Gson type token for a ResultVO wrapping MobileCheckoutDTO, so the generic argument survives
 * erasure during parsing; it keeps the ChooseBankForOrderConfirmActivity that creates it.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutResultTypeToken extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final ChooseBankForOrderConfirmActivity activity;

    CheckoutResultTypeToken(ChooseBankForOrderConfirmActivity chooseBankForOrderConfirmActivity) {
        super();
        this.activity = chooseBankForOrderConfirmActivity;
    }
}
