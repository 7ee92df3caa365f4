/*
 * Gson type token that keeps ResultVO<AppLaunchData> at runtime for parsing, and holds the
 * fragment it was made for.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.AppLaunchData;
import com.mivilor.main.core.net.bean.ResultVO;

class AppLaunchDataTypeToken extends TypeToken<ResultVO<AppLaunchData>> {
    final CmsHomeFragment fragment;

    AppLaunchDataTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
