/*
 * Captures the generic type ResultVO<MobileOrder> as a Gson TypeToken subclass, so its type
 * arguments survive erasure and can be read at runtime.
 */
package com.mivilor.main.app.pay.mobilecharge;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.MobileOrder;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobileOrderResultType extends TypeToken<ResultVO<MobileOrder>> {
    final MobileChargeOrderConfirmActivity activity;

    MobileOrderResultType(MobileChargeOrderConfirmActivity activity) {
        super();
        this.activity = activity;
    }
}
