/*
 * Gson type token for a single MyyhdGoodReceiverVo, giving Gson the exact target type for a
 * receiver parse; the checkout activity is only stored.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class GoodReceiverTypeToken extends TypeToken<MyyhdGoodReceiverVo> {
    final O2OCheckoutActivity activity;

    GoodReceiverTypeToken(O2OCheckoutActivity activity) {
        this.activity = activity;
    }
}
