package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.ProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * Gson TypeToken subclass that keeps ResultVO<List<ProductDescVO>> at runtime, so list elements
 * parse as ProductDescVO rather than generic maps.
 */
final class ProductDescResultToken extends TypeToken<ResultVO<List<ProductDescVO>>> {

    final GrouponSummaryActivity activity;
    ProductDescResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
