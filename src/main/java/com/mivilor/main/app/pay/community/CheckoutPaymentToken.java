/*
 * A Gson type token that keeps the generic type ResultVO<ShoppingCheckoutDTO> at runtime, letting
 * a checkout response deserialize with its typed data.
 */
package com.mivilor.main.app.pay.community;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutPaymentToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {

    final CommunityGrouponOrderFragment fragment;

    CheckoutPaymentToken(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }
}
