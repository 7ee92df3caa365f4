/*
 * Gson type token that captures CheckRockResultResult for getType(); it stores the RockActivity it
 * is constructed with.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.CheckRockResultResult;

final class CheckRockResultTypeToken2 extends TypeToken<CheckRockResultResult> {

    final RockActivity activity;

    CheckRockResultTypeToken2(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
