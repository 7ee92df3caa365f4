package com.mivilor.main.mall;

import com.prinevo.mobile.vo.search.SearchParameterVO;

/**
 * The search parameters last sent for the promotion product list, whether the conditions changed
 * since (changed) and what changed first (changeType: 0 category, 1 keyword, 2 a filter, 3 sort).
 */
final class SearchParams {
    final MallShopGiftPromotionActivity activity;
    final SearchParameterVO params = new SearchParameterVO();
    boolean changed;
    int changeType;

    SearchParams(MallShopGiftPromotionActivity activity) {
        this.activity = activity;
    }
}
