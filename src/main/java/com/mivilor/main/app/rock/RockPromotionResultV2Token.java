/*
 * Captures ResultVO<RockResultV2> as a Gson TypeToken subclass, keeping the full generic type at
 * runtime for deserializing that wrapped response.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.promotion.RockResultV2;
import com.mivilor.main.core.net.bean.ResultVO;

final class RockPromotionResultV2Token extends TypeToken<ResultVO<RockResultV2>> {
	final RockActivity activity;

	RockPromotionResultV2Token(RockActivity activity) {
		this.activity = activity;
    }

}
