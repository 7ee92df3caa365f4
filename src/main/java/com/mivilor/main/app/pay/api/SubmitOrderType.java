/*
 * Gson TypeToken for ResultVO<ShoppingCheckoutDTO>, the same type that SaveInvoiceType and
 * SavePaymentType capture.
 */
package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SubmitOrderType extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
	
}
