/*
 * Subclassing Gson's TypeToken captures the generic ResultVO<String> type, so getType can tell the
 * parser how to read the reply.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantUrlTypeToken extends TypeToken<ResultVO<String>> {

	final ShopItemClickListener parent;

	MerchantUrlTypeToken(ShopItemClickListener parent) {
		super();
		this.parent = parent;
	}

}
