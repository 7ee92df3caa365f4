/*
 * Gson type token for a ResultVO wrapping an Integer, which keeps the generic argument available
 * at runtime.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class IntegerResultTypeToken extends TypeToken<ResultVO<Integer>> {
	final InvoiceActivity activity;

	IntegerResultTypeToken(InvoiceActivity activity2) {
		super();
		activity = activity2;
	}
}
