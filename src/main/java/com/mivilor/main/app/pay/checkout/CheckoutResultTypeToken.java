/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>. It can be built from the checkout or the
 * mobile validation activity, and either one is held through the shared MainActivity field type.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResultTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final MainActivity activity;

    CheckoutResultTypeToken(CheckoutMainActivity activity){
        this.activity = activity;
    }

    CheckoutResultTypeToken(MobileValidateActivity activity) {
        this.activity = activity;
    }
}
