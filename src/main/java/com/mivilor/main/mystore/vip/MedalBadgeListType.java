/*
 * Gson TypeToken for ResultVO<PaginationOut<UserBadgeOut>>; MedalScrollListener hands its
 * getType() to ApiRequestTask when fetching the next page of badges.
 */
package com.mivilor.main.mystore.vip;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.vip.PaginationOut;
import com.prinevo.mobile.vo.vip.UserBadgeOut;

final class MedalBadgeListType extends TypeToken<ResultVO<PaginationOut<UserBadgeOut>>> {

    final MedalScrollListener scrollListener;

    MedalBadgeListType(final MedalScrollListener medalScrollListener) {
        super();
        this.scrollListener = medalScrollListener;
    }
}
