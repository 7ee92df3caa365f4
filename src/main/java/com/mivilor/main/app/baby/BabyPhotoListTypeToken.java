/*
 * A Gson type token for a ResultVO wrapping BaoBaoPhotoVOJson, holding a reference to the
 * BabyHomeActivity it was made for.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyPhotoListTypeToken extends TypeToken<ResultVO<BaoBaoPhotoVOJson>> {
	final BabyHomeActivity activity;

	BabyPhotoListTypeToken(BabyHomeActivity activity) {
		this.activity = activity;
	}
}
