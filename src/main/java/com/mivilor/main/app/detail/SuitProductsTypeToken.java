/*
 * Gson TypeToken subclass that fixes the generic type ResultVO<List<SuitProductVO>>, so parsing
 * yields typed list elements.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class SuitProductsTypeToken extends TypeToken<ResultVO<List<SuitProductVO>>> {
	final ChooseSerialsActivity activity ;
	SuitProductsTypeToken(ChooseSerialsActivity activity) {
		this.activity = activity;
	}
}
