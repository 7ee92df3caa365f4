package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdGoodReceiverVo;

/**
 * Type token for a plain MyyhdGoodReceiverVo, without a ResultVO wrapper.
 */
final class GoodReceiverType extends TypeToken<MyyhdGoodReceiverVo> {
    final RayBuyActivity activity;

    GoodReceiverType(RayBuyActivity activity) {
        this.activity = activity;
    }
}
