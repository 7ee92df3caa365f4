/*
 * Gson TypeToken capturing ResultVO<PaginationOut<UserBadgeOut>>, a paged badge list result;
 * getType() on an instance yields that full generic type for response parsing.
 */
package com.mivilor.main.mystore.vip;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.vip.PaginationOut;
import com.prinevo.mobile.vo.vip.UserBadgeOut;

final class MedalActivityListType extends TypeToken<ResultVO<PaginationOut<UserBadgeOut>>> {

    final MyMedalActivity medalActivity;

    MedalActivityListType(final MyMedalActivity myMedalActivity) {
        super();
        this.medalActivity = myMedalActivity;
    }
}
