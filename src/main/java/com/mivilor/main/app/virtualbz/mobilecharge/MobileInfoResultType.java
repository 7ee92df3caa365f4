/*
 * Gson TypeToken that captures ResultVO<MobileInfo>, so a response parses as a ResultVO typed with
 * MobileInfo.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobileInfoResultType extends TypeToken<ResultVO<MobileInfo>> {
    final MobileChargeActivity activity;

    MobileInfoResultType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
