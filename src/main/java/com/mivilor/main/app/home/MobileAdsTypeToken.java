/*
 * Captures ResultVO<MobileAdsVO> in a Gson TypeToken subclass, so an ads response can be parsed
 * into that parameterized type.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.MobileAdsVO;
import com.mivilor.main.core.net.bean.ResultVO;

class MobileAdsTypeToken extends TypeToken<ResultVO<MobileAdsVO>> {
    final CmsHomeFragment fragment;

    MobileAdsTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
