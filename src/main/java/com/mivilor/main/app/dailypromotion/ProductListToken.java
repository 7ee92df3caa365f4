/*
 * Gson TypeToken capturing ResultVO<List<ProductVO>>; its getType() tells the request layer how to
 * decode the daily product list reply.
 */
package com.mivilor.main.app.dailypromotion;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.List;

final class ProductListToken extends TypeToken<ResultVO<List<ProductVO>>>
{
    final DailyPromotionFragment fragment;

    ProductListToken(DailyPromotionFragment fragment)
    {
        this.fragment = fragment;
    }
}
