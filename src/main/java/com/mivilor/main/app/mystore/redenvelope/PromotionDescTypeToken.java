/*
 * Gson TypeToken subclass that captures ResultVO<String>, so the loadDescription reply is parsed
 * into a string result.
 */
package com.mivilor.main.app.mystore.redenvelope;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class PromotionDescTypeToken extends TypeToken<ResultVO<String>> {
	final RedEnvelopeExplainActivity activity;

	PromotionDescTypeToken(RedEnvelopeExplainActivity activity) {
		this.activity = activity;
	}
}
