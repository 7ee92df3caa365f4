package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<PhotoResultVO> for Gson (the pending-review check).
 */
final class BabyHomePhotoListType extends TypeToken<ResultVO<PhotoResultVO>> {

	final BabyHomeActivity activity;

	BabyHomePhotoListType(BabyHomeActivity activity) {
		this.activity = activity;
	}
}
