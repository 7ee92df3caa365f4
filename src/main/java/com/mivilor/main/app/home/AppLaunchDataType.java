/*
 * Captures the generic type ResultVO<AppLaunchData> as a Gson TypeToken, so a launch-data response
 * can be deserialized with its type parameter intact.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.AppLaunchData;
import com.mivilor.main.core.net.bean.ResultVO;

class AppLaunchDataType extends TypeToken<ResultVO<AppLaunchData>> {
    final CmsHomeFragment fragment;

    AppLaunchDataType(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
