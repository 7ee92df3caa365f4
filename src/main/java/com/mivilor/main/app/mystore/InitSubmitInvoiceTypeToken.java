/*
 * Gson type token for ResultVO<MyyhdServiceResult<InitSubmitInvoiceVo>>. Because it is a subclass,
 * TypeToken can read the full nested type that erasure would drop. The activity is only stored.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InitSubmitInvoiceVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class InitSubmitInvoiceTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<InitSubmitInvoiceVo>>> {
	
	final InvoiceActivity activity;
	
	InitSubmitInvoiceTypeToken(InvoiceActivity activity) {
		this.activity = activity;
	}
	
}
