/*
 * Subclassing TypeToken keeps the generic arguments, so getType() gives Gson
 * ResultVO<PhotoResultVO> for a reply read by the photo detail screen.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<PhotoResultVO> for Gson.
 */
final class BabyPhotoDeleteResultType extends TypeToken<ResultVO<PhotoResultVO>> {

	final BabyPhotoDetailActivity activity;

	BabyPhotoDeleteResultType(BabyPhotoDetailActivity activity) {
		this.activity = activity;
	}
}
