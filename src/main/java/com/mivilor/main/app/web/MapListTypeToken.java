/*
 * Gson type token describing a list of string-to-string HashMaps, used to deserialize JSON arrays
 * of flat objects.
 */
package com.mivilor.main.app.web;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class MapListTypeToken extends TypeToken<List<HashMap<String, String>>> {
    final WebContainerFragment fragment;

    MapListTypeToken(WebContainerFragment fragment) {
        this.fragment = fragment;
    }
}
