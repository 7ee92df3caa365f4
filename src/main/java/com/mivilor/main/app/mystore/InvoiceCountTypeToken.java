/*
 * Captures ResultVO<MyyhdServiceResult<Integer>> for Gson parsing, keeping the Integer argument at
 * run time. The activity is only stored.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class InvoiceCountTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Integer>>> {
	
	final InvoiceActivity activity;
	
	InvoiceCountTypeToken(InvoiceActivity activity) {
		this.activity = activity;
	}
	
}
