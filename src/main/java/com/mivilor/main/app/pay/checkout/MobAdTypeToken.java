/*
 * Gson type token keeping ResultVO<MobAd<MobAdResource>> at runtime, so a parser can build the
 * doubly nested ad result type.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.MobAd;
import com.mivilor.main.core.vo.core.MobAdResource;

final class MobAdTypeToken extends TypeToken<ResultVO<MobAd<MobAdResource>>> {
    final CheckoutMainActivity activity;

    MobAdTypeToken(CheckoutMainActivity activity){
        this.activity = activity;
    }
}
