/*
 * Gson type token for a single ProductVO, holding its MainActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductVOType extends TypeToken<ProductVO> {
    final MainActivity activity;

    ProductVOType(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
