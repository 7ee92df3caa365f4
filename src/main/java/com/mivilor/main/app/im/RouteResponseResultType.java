/*
 * Gson type token describing ResultVO<RouteResponseVO>, so the generic argument survives erasure
 * when JSON is parsed into it.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.RouteResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RouteResponseResultType extends TypeToken<ResultVO<RouteResponseVO>> {
    final CustomerServiceFragment fragment;

    RouteResponseResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
