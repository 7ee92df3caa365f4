/*
 * Gson type token for Integer, used where a parsed result is a single integer.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;

final class RockIntegerTypeToken extends TypeToken<Integer> {
    final RockActivity activity;

    RockIntegerTypeToken(final RockActivity activity) {
        super();
        this.activity = activity;
    }
}
