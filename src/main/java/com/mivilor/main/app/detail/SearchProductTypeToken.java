/*
 * Gson type token capturing List<SearchProductVO>, so JSON can be parsed into that generic list
 * type.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.SearchProductVO;

import java.util.List;

final class SearchProductTypeToken extends TypeToken<List<SearchProductVO>> {
	final ChooseSerialsActivity activity;
	SearchProductTypeToken(final ChooseSerialsActivity activity) {
		super();
		this.activity = activity;
	}

}
