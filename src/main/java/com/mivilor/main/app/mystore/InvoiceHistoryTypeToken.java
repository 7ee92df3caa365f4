/*
 * Gson type token for ResultVO<MyyhdServiceListResult<OrderInvoice>>, so the list result's element
 * type survives erasure for parsing. The activity is only stored.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.OrderInvoice;
import com.mivilor.main.core.net.bean.ResultVO;

final class InvoiceHistoryTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<OrderInvoice>>> {
	
	final InvoiceHistoryActivity activity;
	
	InvoiceHistoryTypeToken(InvoiceHistoryActivity activity) {
		this.activity = activity;
	}
	
}
