/*
 * Gson type token for a single Integer, holding a reference to its MainActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;

final class IntegerType extends TypeToken<Integer> {
    final MainActivity activity;

    IntegerType(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
