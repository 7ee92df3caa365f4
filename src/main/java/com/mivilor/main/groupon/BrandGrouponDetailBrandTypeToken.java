package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;

/**
 * Carries the generic type GrouponBrandVO so the response can be parsed into it.
 */
final class BrandGrouponDetailBrandTypeToken extends TypeToken<GrouponBrandVO> {

    final BrandGrouponDetailActivity activity;

    BrandGrouponDetailBrandTypeToken(BrandGrouponDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
