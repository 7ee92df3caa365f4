/*
 * Gson TypeToken for the recharge center that captures ResultVO<List<MobileChargeBannerVO>>, so
 * its banner response parses into typed banner objects.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.virtualbz.mobilecharge.common.MobileChargeBannerVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class RechargeBannerListType extends TypeToken<ResultVO<List<MobileChargeBannerVO>>> {
    final RechargeCenterActivity activity;

    RechargeBannerListType(RechargeCenterActivity activity) {
        super();
        this.activity = activity;
    }
}
