/*
 * Subclassing TypeToken keeps the generic argument, so Gson can parse a
 * ResultVO<ShoppingCheckoutDTO> checkout reply for ReceiverListActivity.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 收货地址结算结果类型token
 *
 */
final class ReceiverCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
	final ReceiverListActivity activity;

	ReceiverCheckoutTypeToken(ReceiverListActivity activity){
		this.activity = activity;
	}

}
