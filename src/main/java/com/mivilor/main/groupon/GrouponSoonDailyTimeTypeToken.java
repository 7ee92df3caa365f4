package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.DailyTimeVO;

/**
 * Carries the generic type DailyTimeVO so the answer, the server's day and time (the tabs' dates), can be parsed into it.
 */
final class GrouponSoonDailyTimeTypeToken extends TypeToken<DailyTimeVO> {
    final GrouponSoonActivity activity;

    GrouponSoonDailyTimeTypeToken(GrouponSoonActivity activity) {
        super();
        this.activity = activity;
    }
}
