/*
 * Gson type token for a HashMap from String to Object, so a JSON object parses into that map type.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class MapResultTypeToken extends TypeToken<HashMap<String, Object>> {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    MapResultTypeToken(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }
}
