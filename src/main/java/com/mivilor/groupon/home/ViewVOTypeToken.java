/*
 * Captures the ViewVO generic type so that getType() gives Gson the target type for the home
 * response.
 */
package com.mivilor.groupon.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.ViewVO;

final class ViewVOTypeToken extends TypeToken<ViewVO> {
    final HomeActivity activity;

    ViewVOTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
