/*
 * Gson type token for ResultVO with a wildcard data type, so no specific payload class is bound.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class SettingResultToken extends TypeToken<ResultVO<?>> {
    final SettingActivity activity;

    SettingResultToken(SettingActivity activity) {
        this.activity = activity;
    }
}
