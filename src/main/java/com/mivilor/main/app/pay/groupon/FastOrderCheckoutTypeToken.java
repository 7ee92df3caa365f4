/*
 * Captures ResultVO<ShoppingCheckoutDTO> for Gson through this subclass's type argument, so
 * checkout JSON parses with typed data.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class FastOrderCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final GrouponFastOrderFragment fragment;

    FastOrderCheckoutTypeToken(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }
}
