/*
 * Gson type token for ResultVO<HashMap<String, String>>, built with a reference to a
 * CombineProductsActivity.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ResultMapTypeToken extends TypeToken<ResultVO<HashMap<String, String>>>{
    final CombineProductsActivity activity;

    ResultMapTypeToken(CombineProductsActivity activity) {
        this.activity = activity;
    }
}
