/*
 * Subclasses Gson's TypeToken so the generic reply type ResultVO<String> survives erasure when the
 * reply is parsed.
 */
package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantUrlResultType extends TypeToken<ResultVO<String>> {
    final MerchantH5ClickListener listener;

    MerchantUrlResultType(MerchantH5ClickListener listener) {
        this.listener = listener;
    }
}
