/*
 * Gson TypeToken for ResultVO<InitSubmitInvoiceVo>, so the invoice screen's init reply parses with
 * its generic data type kept.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InitSubmitInvoiceVo;

final class InvoiceInitTypeToken extends TypeToken<ResultVO<InitSubmitInvoiceVo>> {
    final InvoiceActivity activity;

    InvoiceInitTypeToken(InvoiceActivity activity) {
        this.activity = activity;
    }
}
