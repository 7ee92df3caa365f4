/*
 * Gson type token for ResultVO of Long, so the generic type survives erasure during
 * deserialization.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class AlertIdResultType extends TypeToken<ResultVO<Long>> {
    final ProvinceAlertActivity activity;

    AlertIdResultType(ProvinceAlertActivity activity) {
        this.activity = activity;
    }
}
