/*
 * Gson type token for a ResultVO whose data is a list of O2ODetailPromotionLevelVo. It keeps that
 * nested generic type at runtime.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.O2ODetailPromotionLevelVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class PromotionLevelTypeToken extends TypeToken<ResultVO<List<O2ODetailPromotionLevelVo>>> {

	final O2OProductDetailActivity activity;

	PromotionLevelTypeToken(O2OProductDetailActivity activity) {
		this.activity = activity;
	}
}
