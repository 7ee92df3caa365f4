/*
 * Gson type token for a List of Long values, holding its MainActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LongListType extends TypeToken<List<Long>> {
    final MainActivity activity;

    LongListType(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
