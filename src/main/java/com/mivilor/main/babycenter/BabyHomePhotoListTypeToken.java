/*
 * Gson type token whose getType() keeps the full generic type ResultVO<BaoBaoPhotoVOJson>; the
 * BabyHomeActivity passed in is only stored.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.type.ResultVO;

final class BabyHomePhotoListTypeToken extends TypeToken<ResultVO<BaoBaoPhotoVOJson>> {
	
	final BabyHomeActivity activity;

	BabyHomePhotoListTypeToken(BabyHomeActivity activity) {
		this.activity = activity;
	}
}
