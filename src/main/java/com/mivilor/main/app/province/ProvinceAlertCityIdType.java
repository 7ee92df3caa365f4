/*
 * Gson type token capturing ResultVO<Long> for the province alert activity's area id response; the
 * activity reference is only stored.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProvinceAlertCityIdType extends TypeToken<ResultVO<Long>> {
    final ProvinceAlertActivity activity;

    ProvinceAlertCityIdType(ProvinceAlertActivity activity) {
        super();
        this.activity = activity;
    }
}
