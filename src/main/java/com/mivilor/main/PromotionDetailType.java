/*
 * Gson type token for a ResultVO wrapping a MobilePromotionDetailVO, holding a reference to
 * NYuanNJianActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.promotion.MobilePromotionDetailVO;

final class PromotionDetailType extends TypeToken<ResultVO<MobilePromotionDetailVO>> {
	final NYuanNJianActivity activity;

	PromotionDetailType(NYuanNJianActivity activity) {
		this.activity = activity;
	}
}
