/*
 * Gson type token for a single MyyhdGoodReceiverVo, not wrapped in ResultVO; it holds the home
 * activity and exposes the type through getType().
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class ReceiverVoTypeToken extends TypeToken<MyyhdGoodReceiverVo> {
    final O2OHomeActivity activity;

    ReceiverVoTypeToken(O2OHomeActivity activity) {
        this.activity = activity;
    }
}
