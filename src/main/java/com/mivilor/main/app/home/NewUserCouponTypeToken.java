/*
 * Gson type token that keeps ResultVO<NewUserCouponVO> at runtime for parsing, and holds the
 * fragment it was made for.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.NewUserCouponVO;
import com.mivilor.main.core.net.bean.ResultVO;

class NewUserCouponTypeToken extends TypeToken<ResultVO<NewUserCouponVO>> {
    final CmsHomeFragment fragment;

    NewUserCouponTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
