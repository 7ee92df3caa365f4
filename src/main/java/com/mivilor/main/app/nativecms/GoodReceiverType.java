/*
 * Gson TypeToken for a single MyyhdGoodReceiverVo; the activity reference is stored but not read
 * here.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class GoodReceiverType extends TypeToken<MyyhdGoodReceiverVo> {
    final RayBuyActivity activity;

    GoodReceiverType(RayBuyActivity activity) {
        this.activity = activity;
    }
}
