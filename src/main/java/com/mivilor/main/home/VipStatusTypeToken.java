package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.CheckVipStatusVO;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the checkVipStatus answer asked for on resume.
 */
final class VipStatusTypeToken extends TypeToken<ResultVO<CheckVipStatusVO>> {
    final MobileFeeChargeActivity activity;

    VipStatusTypeToken(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }
}
