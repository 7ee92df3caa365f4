package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<String> for Gson (only rtn_code is read).
 */
final class BabyUploadPicResultType extends TypeToken<ResultVO<String>> {

	final BabyUploadPhotoActivity activity;

	BabyUploadPicResultType(BabyUploadPhotoActivity activity) {
		this.activity = activity;
	}
}
