/*
 * Gson type token capturing RockResultV2 for getType(); the constructor keeps the given
 * RockActivity reference.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.RockResultV2;

final class RockResultTypeToken extends TypeToken<RockResultV2> {

    final RockActivity activity;

    RockResultTypeToken(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
