/*
 * Lets Gson parse a checkout reply as ResultVO<ShoppingCheckoutDTO>, reading the type argument
 * from this subclass's generic superclass.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class FastOrderCheckoutReplyTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final GrouponFastOrderFragment fragment;

    FastOrderCheckoutReplyTypeToken(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }
}
