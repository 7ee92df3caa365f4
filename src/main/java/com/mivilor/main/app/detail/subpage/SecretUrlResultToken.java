/*
 * Gson type token for ResultVO<ZyzGetSecretURLVo>, keeping a reference to the share-profit object
 * that creates it.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ZyzGetSecretURLVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SecretUrlResultToken extends TypeToken<ResultVO<ZyzGetSecretURLVo>> {

	private final ProductDetailShareProfit profit;

	SecretUrlResultToken(ProductDetailShareProfit profit) {
		this.profit = profit;
	}
}
