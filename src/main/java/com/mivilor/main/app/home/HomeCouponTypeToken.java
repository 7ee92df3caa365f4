/*
 * Captures ResultVO<HomeCouponVO> in a Gson TypeToken subclass, so a coupon response can be parsed
 * into that parameterized type.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.HomeCouponVO;
import com.mivilor.main.core.net.bean.ResultVO;

class HomeCouponTypeToken extends TypeToken<ResultVO<HomeCouponVO>> {
    final CmsHomeFragment fragment;

    HomeCouponTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
