/*
 * Gson type token capturing ResultVO<Integer>, so a response with an integer payload can be parsed
 * with its generic type intact.
 */
package com.mivilor.main.app.category;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class IntegerResultTypeToken extends TypeToken<ResultVO<Integer>> {
    final CategoryActivity activity;

    IntegerResultTypeToken(CategoryActivity activity) {
        this.activity = activity;
    }
}
