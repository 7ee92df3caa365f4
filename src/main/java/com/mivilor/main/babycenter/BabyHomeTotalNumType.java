/*
 * Subclassing TypeToken preserves the generic arguments, so getType() gives Gson
 * ResultVO<TotalNumVO> for the home screen's totals.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.TotalNumVO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<TotalNumVO> for Gson.
 */
final class BabyHomeTotalNumType extends TypeToken<ResultVO<TotalNumVO>> {

	final BabyHomeActivity activity;

	BabyHomeTotalNumType(BabyHomeActivity activity) {
		this.activity = activity;
	}
}
