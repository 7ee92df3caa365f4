/*
 * Captures the generic type ResultVO<String> so Gson can deserialize the merchant URL reply into
 * it.
 */
package com.mivilor.main.app.mystore.coupon.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantUrlType extends TypeToken<ResultVO<String>> {
    final MerchantClickListener owner;

    MerchantUrlType(MerchantClickListener owner) {
        this.owner = owner;
    }
}
