package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

/**
 * Carries the generic type List<GrouponCategoryVO> so the response can be parsed into it.
 */
final class BrandCategoryListTypeToken extends TypeToken<List<GrouponCategoryVO>> {

    final GrouponBrandStoresActivity activity;

    BrandCategoryListTypeToken(GrouponBrandStoresActivity activity) {
        super();
        this.activity = activity;
    }
}
