/*
 * Captures ResultVO<List<MProductVO>> for Gson, so the product details reply is parsed into a
 * typed list of products.
 */
package com.mivilor.main.app.shop;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.shop.vo.MProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductListTypeToken extends TypeToken<ResultVO<List<MProductVO>>> {
    ProductListTypeToken(MallShopTopListActivity activity) {
        super();
    }
}
