/*
 * Gson TypeToken whose getType gives ResultVO<ZyzGetSecretURLVo>, so a response parses into that
 * wrapped value.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ZyzGetSecretURLVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SecretUrlResultType extends TypeToken<ResultVO<ZyzGetSecretURLVo>> {

	final ProductDetailShareProfit profit;

	SecretUrlResultType(ProductDetailShareProfit profit) {
		super();
		this.profit = profit;
	}

}
