/*
 * Gson TypeToken for ResultVO<MobileProdInfo>, so a product-info result parses into a typed
 * MobileProdInfo payload.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProdInfoResultType extends TypeToken<ResultVO<MobileProdInfo>> {
    final MobileChargeActivity activity;

    ProdInfoResultType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
