/*
 * Captures the raw ResultVO type for Gson, so a reply parsed with it keeps its data payload
 * untyped.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobileBindResultType extends TypeToken<ResultVO> {

    final MobileBindActivity activity;

    MobileBindResultType(MobileBindActivity activity) {
        this.activity = activity;
    }
}
