/*
 * Subclassing TypeToken keeps ResultVO<List<GrouponCategoryVO>> readable at runtime, which Gson
 * needs to parse the category list despite erasure.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * TypeToken, used to parse category list result.
 *
 */
final class CategoryListTypeToken extends TypeToken<ResultVO<List<GrouponCategoryVO>>> {

    /** The container fragment. */
    final BrandGrouponFragment fragment;

    CategoryListTypeToken(BrandGrouponFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
