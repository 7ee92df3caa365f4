package com.mivilor.main.app.search.api;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Map泛型化
 *
 */
final class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
