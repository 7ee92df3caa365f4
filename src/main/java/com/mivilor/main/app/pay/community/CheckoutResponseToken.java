/*
 * A Gson type token that captures ResultVO<ShoppingCheckoutDTO> through its superclass signature,
 * so checkout response JSON maps onto the generic result type.
 */
package com.mivilor.main.app.pay.community;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResponseToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {

    final CommunityGrouponOrderFragment fragment;

    CheckoutResponseToken(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }
}
