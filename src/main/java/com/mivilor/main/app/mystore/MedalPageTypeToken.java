/*
 * Captures the generic type ResultVO<PaginationOut<UserBadgeOut>> for Gson, so a paged medal reply
 * keeps its element type when parsed; the activity field is only stored.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.vip.PaginationOut;
import com.prinevo.mobile.vo.vip.UserBadgeOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * medal type token
 */
final class MedalPageTypeToken extends TypeToken<ResultVO<PaginationOut<UserBadgeOut>>> {
    final MyMedalActivity activity;

    MedalPageTypeToken(final MyMedalActivity activity) {
        this.activity = activity;
    }
}
