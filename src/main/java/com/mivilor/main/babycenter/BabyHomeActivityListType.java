/*
 * Subclassing TypeToken preserves the generic arguments, so getType() gives Gson
 * ResultVO<ActivityVOJson> for the home screen's activities.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<ActivityVOJson> for Gson.
 */
final class BabyHomeActivityListType extends TypeToken<ResultVO<ActivityVOJson>> {

	final BabyHomeActivity activity;

	BabyHomeActivityListType(BabyHomeActivity activity) {
		this.activity = activity;
	}
}
