/*
 * Gson TypeToken for ResultVO<CheckVipStatusVO>, so a VIP status response parses with its generic
 * type kept instead of a raw ResultVO.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.virtualbz.mobilecharge.common.CheckVipStatusVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class VipStatusResultType extends TypeToken<ResultVO<CheckVipStatusVO>> {
    final MobileChargeActivity activity;

    VipStatusResultType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
