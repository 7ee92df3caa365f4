/*
 * Captures ResultVO<?> as a Gson TypeToken, which gives a runtime Type for responses whose data
 * payload type is left open.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class CustomerServiceWildcardResultType
extends TypeToken<ResultVO<?>> {
	
	final CustomerServiceFragment fragment;
	
	CustomerServiceWildcardResultType(CustomerServiceFragment fragment) {
		this.fragment = fragment;
	}
	
}
