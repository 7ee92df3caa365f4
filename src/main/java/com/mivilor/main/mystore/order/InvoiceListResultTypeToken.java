/*
 * Gson type token for a ResultVO holding a list of OrderInvoice, tied to InvoiceHistoryActivity;
 * the subclass keeps the nested generic types readable at runtime.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.OrderInvoice;

import java.util.List;

final class InvoiceListResultTypeToken extends
		TypeToken<ResultVO<List<OrderInvoice>>> {
	final InvoiceHistoryActivity activity;

	InvoiceListResultTypeToken(InvoiceHistoryActivity invoiceHistoryActivity) {
		super();
		activity = invoiceHistoryActivity;
	}
}
