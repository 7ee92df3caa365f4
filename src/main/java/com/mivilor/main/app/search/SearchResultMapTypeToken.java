/*
 * Gson type token for a HashMap of String keys to String values, keeping both type arguments at
 * runtime.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class SearchResultMapTypeToken extends TypeToken<HashMap<String, String>> {

    final SearchResultFragment fragment;

    SearchResultMapTypeToken(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
