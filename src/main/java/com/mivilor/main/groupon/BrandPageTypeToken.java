package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;

/**
 * Carries the generic type Page<GrouponBrandVO> so the response can be parsed into it.
 */
final class BrandPageTypeToken extends TypeToken<Page<GrouponBrandVO>> {

    final GrouponBrandStoresActivity activity;

    BrandPageTypeToken(GrouponBrandStoresActivity activity) {
        super();
        this.activity = activity;
    }
}
