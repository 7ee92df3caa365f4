/*
 * Captures ResultVO<RouteResponseVO> as a Gson TypeToken so that a route response keeps its
 * generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.RouteResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RouteResponseTypeToken extends TypeToken<ResultVO<RouteResponseVO>> {

    final CustomerServiceFragment fragment;

    RouteResponseTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }
}
