/*
 * Gson type token for a String-to-String map, used by fillParams.
 */
package com.mivilor.main.app.nativecms.o2o.search.api;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class SearchParamMapType extends TypeToken<Map<String, String>> {
}
