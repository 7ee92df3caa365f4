/*
 * Gives Gson the generic type ResultVO<String> that the merchant URL reply is parsed into, which
 * MerchantUrlCallback casts back to.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * TypeToken for the merchant URL response.
 */
final class MerchantUrlTypeToken extends TypeToken<ResultVO<String>> {

	final MerchantUrlClickListener parent;

	MerchantUrlTypeToken(MerchantUrlClickListener pClickListener) {
		parent = pClickListener;
	}
}
