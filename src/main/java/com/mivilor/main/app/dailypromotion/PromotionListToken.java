/*
 * Gson TypeToken capturing ResultVO<List<HomePromotionDetailVO>>; its getType() tells the request
 * layer how to decode the brand promotion reply, of which the fragment shows only the first entry.
 */
package com.mivilor.main.app.dailypromotion;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.List;

final class PromotionListToken extends TypeToken<ResultVO<List<HomePromotionDetailVO>>>
{
    final DailyPromotionFragment fragment;

    PromotionListToken(DailyPromotionFragment fragment)
    {
        this.fragment = fragment;
    }
}
