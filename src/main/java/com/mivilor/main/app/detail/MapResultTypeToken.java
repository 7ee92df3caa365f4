/*
 * Gson TypeToken subclass capturing ResultVO<HashMap<String, String>> so that map-shaped replies
 * parse with their generic type intact.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MapResultTypeToken extends TypeToken<ResultVO<HashMap<String, String>>> {
    final ProductSummaryActivity activity;

    MapResultTypeToken(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
