/*
 * Gson type token whose getType() keeps the full generic type ResultVO<BabyInfo>; the
 * BabyHomeActivity passed in is only stored.
 */
package com.mivilor.main.babycenter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.type.ResultVO;

final class BabyHomeInfoTypeToken extends TypeToken<ResultVO<BabyInfo>> {
	
	final BabyHomeActivity activity;
	
	BabyHomeInfoTypeToken(BabyHomeActivity activity) {
		this.activity = activity;
	}
}
