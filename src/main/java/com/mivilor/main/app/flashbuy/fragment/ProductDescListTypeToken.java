/*
 * Gson type token for ResultVO<List<ProductDescVO>>; the element type survives erasure, so
 * ProductDescCallback can iterate the data as ProductDescVO objects.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.prinevo.central.model.ProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

class ProductDescListTypeToken extends TypeToken<ResultVO<List<ProductDescVO>>> {
    final FlashBuyProductDetailFragment fragment;

    ProductDescListTypeToken(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
