/*
 * Hands Gson the nested result type, which a subclass of TypeToken keeps in its generic
 * superclass.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.MobileProdInfo;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the getMobileProdInfo answer.
 */
final class MobileProdInfoTypeToken extends TypeToken<ResultVO<MobileProdInfo>> {
    final MobileFeeChargeActivity activity;

    MobileProdInfoTypeToken(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }
}
