/*
 * Gson TypeToken that captures ResultVO<String>, so a response carrying a string payload parses
 * with its generic type kept.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobileStringResultType extends TypeToken<ResultVO<String>> {
    final MobileChargeActivity activity;

    MobileStringResultType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
