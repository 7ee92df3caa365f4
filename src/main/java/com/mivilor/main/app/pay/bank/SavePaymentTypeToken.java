package com.mivilor.main.app.pay.bank;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type of the reply to saving the payment method.
 */
final class SavePaymentTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final ChoosePaymentMethodFragment fragment;

    SavePaymentTypeToken(ChoosePaymentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
