/*
 * Gson type token for a ResultVO wrapping a ProductDetailVO, holding a reference to
 * ChooseSerialsActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDetailVO;

final class ProductDetailTypeToken extends TypeToken<ResultVO<ProductDetailVO>> {
    final ChooseSerialsActivity activity;

    ProductDetailTypeToken(ChooseSerialsActivity activity) {
        this.activity = activity;
    }
}
