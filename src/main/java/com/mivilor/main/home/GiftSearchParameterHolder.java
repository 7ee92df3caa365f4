package com.mivilor.main.home;

import com.prinevo.mobile.vo.search.SearchParameterVO;

/**
 * The search parameters last sent for the gift list, whether the conditions have changed since
 * (initialized), and what changed first (changeType: 0 category, 1 keyword, 2 a filter, 3 sort).
 */
final class GiftSearchParameterHolder {
    final GiftPromotionActivity activity;
    final SearchParameterVO parameter = new SearchParameterVO();
    boolean initialized;
    int changeType;

    GiftSearchParameterHolder(GiftPromotionActivity activity) {
        this.activity = activity;
    }
}
