/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>: subclassing TypeToken keeps the full generic
 * type for getType(), and it holds the checkout activity.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResultTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final O2OCheckoutActivity activity;

    CheckoutResultTypeToken(O2OCheckoutActivity activity) {
        this.activity = activity;
    }
}
