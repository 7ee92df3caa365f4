/*
 * Gson TypeToken subclass capturing ResultVO<String>, the shape ShopUrlHandler reads.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StringResultTypeToken extends TypeToken<ResultVO<String>> {
    final ProductSummaryActivity activity;

    StringResultTypeToken(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
