/*
 * Gson TypeToken subclass capturing ResultVO<ProductDetailVO>, so the product detail reply keeps
 * its generic type when parsed.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductDetailTypeToken extends TypeToken<ResultVO<ProductDetailVO>> {
    final ProductSummaryActivity activity;

    ProductDetailTypeToken(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
