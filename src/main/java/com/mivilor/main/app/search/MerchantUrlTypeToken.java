/*
 * Keeps the type ResultVO of String so Gson can parse the merchant URL reply.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantUrlTypeToken extends TypeToken<ResultVO<String>> {
	final MerchantShopClickListener parent;

	MerchantUrlTypeToken(MerchantShopClickListener parent) {
		this.parent = parent;
	}
}
