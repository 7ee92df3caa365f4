/*
 * Captures the generic type ResultVO<String> as a Gson TypeToken, so getType() keeps the String
 * argument at runtime for deserialization.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class CustomerServiceStringResultType
extends TypeToken<ResultVO<String>> {

	final CustomerServiceFragment fragment;
	
	CustomerServiceStringResultType(CustomerServiceFragment fragment) {
		this.fragment = fragment;
	}
	
}
