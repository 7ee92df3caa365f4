/*
 * Subclassing TypeToken preserves the generic arguments, so getType() gives Gson
 * ResultVO<BabyInfo> for the upload screen's baby data.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<BabyInfo> for Gson.
 */
final class BabyInfoType extends TypeToken<ResultVO<BabyInfo>> {

	final BabyUploadPhotoMainActivity activity;

	BabyInfoType(BabyUploadPhotoMainActivity activity) {
		this.activity = activity;
	}
}
