/*
 * Extends Gson's TypeToken so the full generic type, a ResultVO wrapping a paginated list of
 * GrouponBrandOut, survives erasure when brand-list responses are deserialized.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class BrandGrouponBrandListTypeToken extends TypeToken<ResultVO<GrouponPaginationOut<GrouponBrandOut>>> {

    final BrandGrouponFragment fragment;

    BrandGrouponBrandListTypeToken(final BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

}
