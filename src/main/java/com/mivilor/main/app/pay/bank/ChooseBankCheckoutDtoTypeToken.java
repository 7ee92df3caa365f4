package com.mivilor.main.app.pay.bank;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;

/**
 * Gson type of the checkout that the checkout screen hands over as JSON.
 */
final class ChooseBankCheckoutDtoTypeToken extends TypeToken<ShoppingCheckoutDTO> {
    final ChooseBankNewActivity activity;

    ChooseBankCheckoutDtoTypeToken(ChooseBankNewActivity activity) {
        this.activity = activity;
    }
}
