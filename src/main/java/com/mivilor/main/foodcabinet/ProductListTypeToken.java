/*
 * Gson type token keeping the generic product list type at runtime, so JSON arrays parse into
 * ProductVO lists.
 */
package com.mivilor.main.foodcabinet;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

final class ProductListTypeToken extends TypeToken<List<ProductVO>> {
    final FoodCabinetActivity activity;

    ProductListTypeToken(FoodCabinetActivity activity) {
        this.activity = activity;
    }
}
