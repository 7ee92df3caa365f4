/*
 * Subclassing TypeToken keeps the generic arguments, so getType() hands Gson
 * ResultVO<PhotoResultVO> for the detail screen's photo page replies.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<PhotoResultVO> for Gson.
 */
final class BabyActivityPhotoPageType extends TypeToken<ResultVO<PhotoResultVO>> {

	final BabyActivityDetailActivity activity;

	BabyActivityPhotoPageType(BabyActivityDetailActivity activity) {
		this.activity = activity;
	}
}
