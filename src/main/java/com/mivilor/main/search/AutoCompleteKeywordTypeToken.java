/*
 * Gson type token for a List<String>; its getType() is handed to the auto-complete NetRequestTask.
 */
package com.mivilor.main.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AutoCompleteKeywordTypeToken extends TypeToken<List<String>> {
	final TypeKeywordActivity activity;

	AutoCompleteKeywordTypeToken(TypeKeywordActivity typeKeywordActivity) {
		activity = typeKeywordActivity;
	}
}
