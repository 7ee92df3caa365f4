/*
 * Captures ResultVO<List<MerchantCategory>> as a runtime type for Gson, so the category reply
 * keeps its element type when parsed.
 */
package com.mivilor.main.app.shop;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.shop.vo.MerchantCategory;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MerchantCategoryListToken extends
        TypeToken<ResultVO<List<MerchantCategory>>> {
    MerchantCategoryListToken(MallShopSearchActivity activity) {
        super();
    }
}
