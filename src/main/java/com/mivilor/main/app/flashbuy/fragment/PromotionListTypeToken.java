/*
 * Captures ResultVO<List<ProductPromotionVO>> as a Gson type token for deserializing the promotion
 * list shown with flash-buy products.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.ProductPromotionVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class PromotionListTypeToken extends TypeToken<ResultVO<List<ProductPromotionVO>>> {
    final FlashBuyProductListFragment fragment;

    PromotionListTypeToken(FlashBuyProductListFragment fragment) {
        this.fragment = fragment;
    }
}
