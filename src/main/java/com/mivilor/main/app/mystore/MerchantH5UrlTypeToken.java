/*
 * Gson TypeToken subclass giving ResultVO<String> as the type MerchantShopClickListener passes to
 * setRequest.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantH5UrlTypeToken extends TypeToken<ResultVO<String>> {
    final MerchantShopClickListener parent;

    MerchantH5UrlTypeToken(MerchantShopClickListener parent) {
        this.parent = parent;
    }
}
