/*
 * Captures the plain ShoppingCheckoutDTO type for Gson, with no ResultVO wrapper; the checkout
 * activity is only stored.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;

final class CheckoutSaveDtoTypeToken extends TypeToken<ShoppingCheckoutDTO> {
    final O2OCheckoutActivity activity;

    CheckoutSaveDtoTypeToken(O2OCheckoutActivity activity) {
        this.activity = activity;
    }
}
