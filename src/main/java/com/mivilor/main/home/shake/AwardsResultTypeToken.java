/*
 * Gson type token capturing AwardsResult; getType() returns that type, and the constructor stores
 * the given RockActivity.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.AwardsResult;

final class AwardsResultTypeToken extends TypeToken<AwardsResult> {

    final RockActivity activity;

    AwardsResultTypeToken(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
