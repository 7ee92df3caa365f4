/*
 * Gson TypeToken that captures ResultVO<ChargeExplainVO>, so a charge-explanation response parses
 * with its full generic type instead of a raw ResultVO.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeExplainVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobileChargeExplainType extends TypeToken<ResultVO<ChargeExplainVO>> {
    final MobileChargeActivity activity;

    MobileChargeExplainType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
