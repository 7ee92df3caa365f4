/*
 * Subclassing TypeToken keeps the generic arguments, so getType() gives Gson
 * ResultVO<BaoBaoPhotoVOJson> when parsing a photo list.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<BaoBaoPhotoVOJson> for Gson.
 */
final class BabyActivityPhotoListType extends TypeToken<ResultVO<BaoBaoPhotoVOJson>> {

	final BabyActivityDetailActivity activity;

	BabyActivityPhotoListType(BabyActivityDetailActivity activity) {
		this.activity = activity;
	}
}
