/*
 * Gson TypeToken that captures ResultVO<CheckVipStatusVO>, so a VIP status check response parses
 * into a typed CheckVipStatusVO payload.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.virtualbz.mobilecharge.common.CheckVipStatusVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class VipStatusCheckResultType extends TypeToken<ResultVO<CheckVipStatusVO>> {
    final MobileChargeActivity activity;

    VipStatusCheckResultType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
