/*
 * Gives Gson the generic type ResultVO<ShoppingCheckoutDTO> through this subclass, so a checkout
 * result parses with its typed data field.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class FastOrderCheckoutResultTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final GrouponFastOrderFragment fragment;

    FastOrderCheckoutResultTypeToken(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }
}
