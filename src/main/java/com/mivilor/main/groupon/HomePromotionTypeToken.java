package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * Carries the generic type Page<HomePromotionDetailVO> so the response can be parsed into it.
 */
final class HomePromotionTypeToken extends TypeToken<Page<HomePromotionDetailVO>> {

    final GrouponHomeActivity activity;

    HomePromotionTypeToken(GrouponHomeActivity activity) {
        super();
        this.activity = activity;
    }
}
