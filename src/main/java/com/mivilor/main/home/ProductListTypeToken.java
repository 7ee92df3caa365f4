/*
 * Gives Gson the full list type, which a subclass of TypeToken keeps in its generic superclass.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * Gson type of the getCalendarBuyProductList answer.
 */
final class ProductListTypeToken extends TypeToken<List<ProductVO>> {
    final HomeActivity activity;

    ProductListTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
