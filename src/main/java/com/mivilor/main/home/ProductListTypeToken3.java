/*
 * Gson type token for List<ProductVO>; subclassing keeps the element type that erasure would
 * otherwise drop.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

final class ProductListTypeToken3 extends TypeToken<List<ProductVO>> {
    final FoodCabinetActivity activity;

    ProductListTypeToken3(final FoodCabinetActivity activity) {
        super();
        this.activity = activity;
    }
}
