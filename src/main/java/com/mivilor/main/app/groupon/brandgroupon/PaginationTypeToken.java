/*
 * Gson TypeToken subclass that keeps ResultVO<GrouponPaginationOut<GrouponMobileOut>>, the nested
 * generic type needed to parse one page of products; the fragment is only stored.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class PaginationTypeToken extends
        TypeToken<ResultVO<GrouponPaginationOut<GrouponMobileOut>>> {
    final BrandDetailViewPagerFragment fragment;
    PaginationTypeToken(BrandDetailViewPagerFragment fragment) {
        this.fragment = fragment;
    }
}
