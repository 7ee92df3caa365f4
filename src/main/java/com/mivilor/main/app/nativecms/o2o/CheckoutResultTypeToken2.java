/*
 * Another Gson type token for ResultVO<ShoppingCheckoutDTO>, built on the checkout activity; the
 * subclass preserves the generic type getType() returns.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResultTypeToken2 extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
    final O2OCheckoutActivity activity;

    CheckoutResultTypeToken2(O2OCheckoutActivity activity) {
        this.activity = activity;
    }
}
