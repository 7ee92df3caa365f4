/*
 * Gson type token for a List<String>, handed to the hot-keyword request in loadHotKeywords.
 */
package com.mivilor.main.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class HotKeywordTypeToken extends TypeToken<List<String>> {
	final TypeKeywordActivity activity;

	HotKeywordTypeToken(TypeKeywordActivity typeKeywordActivity) {
		activity = typeKeywordActivity;
	}
}
