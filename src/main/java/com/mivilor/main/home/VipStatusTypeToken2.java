package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.CheckVipStatusVO;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the checkVipStatus answer asked for after login.
 */
final class VipStatusTypeToken2 extends TypeToken<ResultVO<CheckVipStatusVO>> {
    final MobileFeeChargeActivity activity;

    VipStatusTypeToken2(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }
}
