package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;

/**
 * Carries the generic type List<GrouponBrandVO> so the response can be parsed into it.
 */
final class BrandGrouponDetailBrandListTypeToken extends TypeToken<List<GrouponBrandVO>> {

    final BrandGrouponDetailActivity activity;

    BrandGrouponDetailBrandListTypeToken(BrandGrouponDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
