/*
 * Gson TypeToken that captures ResultVO<MobileProdInfo>, used to parse a product-info response
 * with its generic type.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProdInfoCallbackType extends TypeToken<ResultVO<MobileProdInfo>> {
    final MobileChargeActivity activity;

    ProdInfoCallbackType(MobileChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
