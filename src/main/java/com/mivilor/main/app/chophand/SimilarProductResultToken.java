/*
 * Subclasses TypeToken so getType() keeps the full generic type ResultVO<SimilarProductResult>,
 * which loadSimilarProducts uses to decode replies.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.SimilarProductResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class SimilarProductResultToken extends TypeToken<ResultVO<SimilarProductResult>> {
	final MoreSimilarActivity activity;

	SimilarProductResultToken(MoreSimilarActivity moresimilaractivity) {
		super();
		this.activity = moresimilaractivity;
	}
}
