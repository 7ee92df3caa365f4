/*
 * Gson type token for ResultVO<AutoSwitchGateWayVO>: the subclass keeps the type argument that
 * erasure would drop, so Gson builds the inner value.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.service.domain.vo.business.pay.AutoSwitchGateWayVO;

final class AutoSwitchGateWayResultType extends TypeToken<ResultVO<AutoSwitchGateWayVO>> {
    final ChooseBankActivity activity;

    AutoSwitchGateWayResultType(ChooseBankActivity activity) {
        this.activity = activity;
    }
}
