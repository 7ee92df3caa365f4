/*
 * Gson TypeToken that captures ResultVO<ChargeExplainVO> for the recharge center, so a
 * charge-explanation response parses with its full generic type.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeExplainVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RechargeChargeExplainType extends TypeToken<ResultVO<ChargeExplainVO>> {
    final RechargeCenterActivity activity;

    RechargeChargeExplainType(RechargeCenterActivity activity) {
        super();
        this.activity = activity;
    }
}
