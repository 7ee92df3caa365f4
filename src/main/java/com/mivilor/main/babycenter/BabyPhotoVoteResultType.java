/*
 * Subclassing TypeToken keeps the generic arguments, so getType() gives Gson
 * ResultVO<BaoBaoVoteOutVOJson> for a vote reply on the detail screen.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoVoteOutVOJson;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<BaoBaoVoteOutVOJson> for Gson.
 */
final class BabyPhotoVoteResultType extends TypeToken<ResultVO<BaoBaoVoteOutVOJson>> {

	final BabyPhotoDetailActivity activity;

	BabyPhotoVoteResultType(BabyPhotoDetailActivity activity) {
		this.activity = activity;
	}
}
