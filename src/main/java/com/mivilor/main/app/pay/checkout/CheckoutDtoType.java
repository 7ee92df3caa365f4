/*
 * Subclasses Gson's TypeToken so that its getType() yields ResultVO<ShoppingCheckoutDTO>, letting
 * Gson parse a checkout reply with its generic payload kept.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutDtoType extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {

    final CheckoutMainActivity activity;

    CheckoutDtoType(CheckoutMainActivity activity) {
        this.activity = activity;
    }
}
