/*
 * Captures the full generic type ResultVO<ShoppingVirtualCheckoutDTO> for Gson. Subclassing
 * TypeToken keeps the type argument in the superclass signature, where erasure cannot remove it.
 */
package com.mivilor.main.app.pay.giftcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResultTypeToken extends TypeToken<ResultVO<ShoppingVirtualCheckoutDTO>> {
    final GiftCardOrderConfirmFragment fragment;

    CheckoutResultTypeToken(GiftCardOrderConfirmFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
