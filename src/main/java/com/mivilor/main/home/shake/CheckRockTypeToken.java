/*
 * Gson type token for CheckRockResultResult, subclassed so its getType() keeps the full type at
 * runtime.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.CheckRockResultResult;

final class CheckRockTypeToken extends TypeToken<CheckRockResultResult> {
    final RockActivity activity;

    CheckRockTypeToken(final RockActivity activity) {
        super();
        this.activity = activity;
    }
}
