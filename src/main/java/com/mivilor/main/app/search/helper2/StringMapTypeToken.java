/*
 * Captures Map<String, String> so Gson can read JSON into a string map.
 */
package com.mivilor.main.app.search.helper2;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
