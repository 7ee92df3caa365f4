/*
 * Gives Gson the full result type, which a TypeToken subclass keeps in its generic superclass.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.MobileInfo;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the getMobileInfo answer.
 */
final class MobileInfoTypeToken extends TypeToken<ResultVO<MobileInfo>> {
    final MobileFeeChargeActivity activity;

    MobileInfoTypeToken(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }
}
