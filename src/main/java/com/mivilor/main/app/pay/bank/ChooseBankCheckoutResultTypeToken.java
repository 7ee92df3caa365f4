package com.mivilor.main.app.pay.bank;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type of the balance SMS reply sent before the order is submitted.
 */
final class ChooseBankCheckoutResultTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final ChooseBankNewActivity activity;

    ChooseBankCheckoutResultTypeToken(ChooseBankNewActivity activity) {
        this.activity = activity;
    }
}
