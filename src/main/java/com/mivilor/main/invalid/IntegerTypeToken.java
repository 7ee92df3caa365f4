/*
 * Gives Gson the Integer type, so the add-favorite reply is parsed as an Integer.
 */
package com.mivilor.main.invalid;

import com.google.gson.reflect.TypeToken;

final class IntegerTypeToken extends TypeToken<Integer> {
    final MallProductSummaryActivity activity;

    IntegerTypeToken(final MallProductSummaryActivity activity) {
        this.activity = activity;
    }
}
