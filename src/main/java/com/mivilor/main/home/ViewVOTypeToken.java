/*
 * Holds ResultVO<ViewVO> in its generic superclass so Gson can read the nested type that erasure
 * drops from class literals.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.home.ViewVO;

/**
 * Gson type of the getPrecisionHomePage answer.
 */
final class ViewVOTypeToken extends TypeToken<ResultVO<ViewVO>> {
    final HomeActivity activity;

    ViewVOTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
