package com.mivilor.main.app.pay.community;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * A Gson type token keeping ResultVO<ShoppingCheckoutDTO> available at runtime through its
 * TypeToken superclass, so a checkout result can be deserialized.
 */
final class CheckoutResultTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {

    final CommunityGrouponOrderFragment fragment;

    CheckoutResultTypeToken(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }
}
