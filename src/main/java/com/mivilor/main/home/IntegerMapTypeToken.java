package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

import java.util.HashMap;

/**
 * Gson type of the getChongZhiStatus answer: a flag per amount key ("price10" ... "vip100").
 */
final class IntegerMapTypeToken extends TypeToken<ResultVO<HashMap<String, Integer>>> {
    final MobileFeeChargeActivity activity;

    IntegerMapTypeToken(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }
}
