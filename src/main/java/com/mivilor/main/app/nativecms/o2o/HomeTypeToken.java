/*
 * Gson type token for ResultVO<RaybuyHomeVo>; the TypeToken subclass keeps the generic type for
 * getType(), and it holds the home fragment.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.RaybuyHomeVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class HomeTypeToken extends TypeToken<ResultVO<RaybuyHomeVo>> {
    final O2OHomeFragment fragment;

    HomeTypeToken(O2OHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
