package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.ProductDetailVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson TypeToken subclass that keeps ResultVO<ProductDetailVO> at runtime, so product-detail
 * responses deserialize into typed objects.
 */
final class ProductDetailResultToken extends TypeToken<ResultVO<ProductDetailVO>> {

    final GrouponSummaryActivity activity;
    ProductDetailResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
