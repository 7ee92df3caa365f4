/*
 * Subclassing TypeToken keeps the generic arguments, so getType() gives Gson
 * ResultVO<BaoBaoPhotoVO> for one photo's detail.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<BaoBaoPhotoVO> for Gson.
 */
final class BabyPhotoDetailType extends TypeToken<ResultVO<BaoBaoPhotoVO>> {

	final BabyPhotoDetailActivity activity;

	BabyPhotoDetailType(BabyPhotoDetailActivity activity) {
		this.activity = activity;
	}
}
