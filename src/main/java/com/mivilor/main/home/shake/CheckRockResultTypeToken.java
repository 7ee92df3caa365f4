/*
 * Gson type token whose getType() returns CheckRockResultResult, for parsing that response type.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.CheckRockResultResult;

final class CheckRockResultTypeToken extends TypeToken<CheckRockResultResult> {
    final RockActivity activity;

    CheckRockResultTypeToken(RockActivity activity) {
        this.activity = activity;
    }
}
