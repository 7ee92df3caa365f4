/*
 * Gson TypeToken for one MyyhdGoodReceiverVo, the same type GoodReceiverType captures; activity is
 * only assigned.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class GoodReceiverVoType extends TypeToken<MyyhdGoodReceiverVo>{
    final RayBuyActivity activity;

    GoodReceiverVoType(RayBuyActivity activity) {
        this.activity = activity;
    }
}
