/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>, keeping the wrapper's generic argument so its
 * data deserializes as a checkout DTO.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutLoadResultTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final O2OCheckoutActivity activity;

    CheckoutLoadResultTypeToken(O2OCheckoutActivity activity) {
        this.activity = activity;
    }
}
