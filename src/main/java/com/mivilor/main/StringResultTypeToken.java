/*
 * Captures the generic type ResultVO<String> for Gson, holding a LoadingActivity reference
 * alongside.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Subclassing TypeToken keeps the type argument available despite erasure.
 */
final class StringResultTypeToken extends TypeToken<ResultVO<String>> {
	final LoadingActivity activity;

	StringResultTypeToken(LoadingActivity activity) {
		this.activity = activity;
	}
}
