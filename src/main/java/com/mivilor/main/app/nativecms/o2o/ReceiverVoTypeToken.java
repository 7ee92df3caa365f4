package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdGoodReceiverVo;

/**
 * Captures MyyhdGoodReceiverVo for Gson, with no ResultVO wrapper.
 */
final class ReceiverVoTypeToken extends TypeToken<MyyhdGoodReceiverVo> {
    final O2OHomeActivity activity;

    ReceiverVoTypeToken(O2OHomeActivity activity) {
        this.activity = activity;
    }
}
