/*
 * Gson TypeToken that captures ResultVO<HashMap<String, Integer>>, so a response parses into a map
 * of string keys to integers.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MobileMapResultType extends TypeToken<ResultVO<HashMap<String, Integer>>> {
    final MobileChargeActivity activity;

    MobileMapResultType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
