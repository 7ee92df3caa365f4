/*
 * Captures the generic type ResultVO<CoveredAreaVO> through Gson's TypeToken subclassing so
 * getType() can drive deserialization; the fragment reference is only stored.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.CoveredAreaVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CoveredAreaTypeToken extends TypeToken<ResultVO<CoveredAreaVO>> {

    final ProvinceSwitchFragment fragment;

    CoveredAreaTypeToken(final ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }
}
