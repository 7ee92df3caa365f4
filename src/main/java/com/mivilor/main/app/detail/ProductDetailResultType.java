package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token that keeps the generic ResultVO<ProductDetailVO>, which erasure would drop at
 * runtime.
 */
final class ProductDetailResultType extends TypeToken<ResultVO<ProductDetailVO>> {
  final ProductSummaryActivity activity;

  ProductDetailResultType(ProductSummaryActivity activity) {
    this.activity = activity;
  }
}
