/*
 * Gson type token that describes the merchant URL reply as a result wrapper holding a String.
 */
package com.mivilor.main.app.search.adapter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantUrlResultType extends TypeToken<ResultVO<String>> {
    final BrandShopClickListener owner;

    MerchantUrlResultType(BrandShopClickListener listener) {
        owner = listener;
    }
}
