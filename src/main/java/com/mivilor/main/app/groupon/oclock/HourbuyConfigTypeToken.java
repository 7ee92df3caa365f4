package com.mivilor.main.app.groupon.oclock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyConfigOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson parse the o'clock page settings in their result envelope.
 */
final class HourbuyConfigTypeToken extends TypeToken<ResultVO<GrouponHourbuyConfigOut>> {
    final OClockBuyActivity activity;

    HourbuyConfigTypeToken(final OClockBuyActivity activity) {
        this.activity = activity;
    }
}
