/*
 * Extends Gson's TypeToken so the generic type, a ResultVO holding a list of GrouponCategoryOut,
 * survives erasure when category responses are deserialized.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponCategoryOut;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class BrandGrouponCategoryListTypeToken extends TypeToken<ResultVO<List<GrouponCategoryOut>>> {

    final BrandGrouponFragment fragment;

    BrandGrouponCategoryListTypeToken(final BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

}
