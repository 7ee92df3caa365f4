/*
 * Subclassing TypeToken keeps the full generic type, so getType() gives Gson
 * ResultVO<ActivityVOJson> when parsing an activity list.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<ActivityVOJson> for Gson.
 */
final class BabyActivitiesListType extends TypeToken<ResultVO<ActivityVOJson>> {

	final BabyActivitiesActivity activity;

	BabyActivitiesListType(BabyActivitiesActivity activity) {
		this.activity = activity;
	}
}
