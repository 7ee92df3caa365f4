/*
 * Gson TypeToken for ResultVO<?>, which parses the envelope without a specific data type; the
 * activity is only stored.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class SettingResultTypeToken extends TypeToken<ResultVO<?>> {
    final SettingActivity activity;

    SettingResultTypeToken(SettingActivity activity) {
        this.activity = activity;
    }
}
