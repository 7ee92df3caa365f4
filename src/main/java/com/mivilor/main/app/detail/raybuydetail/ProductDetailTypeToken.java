/*
 * Gives Gson the full ResultVO<ProductDetailVO> type at runtime, since a plain class literal would
 * lose the ProductDetailVO parameter to erasure.
 */
package com.mivilor.main.app.detail.raybuydetail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductDetailTypeToken extends TypeToken<ResultVO<ProductDetailVO>> {
    final RaybuyProductSummaryActivity activity;

    ProductDetailTypeToken(RaybuyProductSummaryActivity activity) {
        this.activity = activity;
    }
}
