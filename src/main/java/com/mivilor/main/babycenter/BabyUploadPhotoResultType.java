package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<PhotoResultVO> for Gson (has a photo been uploaded to the
 * activity).
 */
final class BabyUploadPhotoResultType extends TypeToken<ResultVO<PhotoResultVO>> {

	final BabyUploadPhotoMainActivity activity;

	BabyUploadPhotoResultType(BabyUploadPhotoMainActivity activity) {
		this.activity = activity;
	}
}
