/*
 * Handles the reply to a shopping-bag request on a Handler callback. When the result code is "0",
 * it puts the returned URL and the bag's merchant into a parameter map, builds an intent from it
 * and starts that intent from the bag view's context. Any other code does nothing.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.ShoppingBag;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.Map;

final class CartBagMessageHandler implements Handler.Callback {
	final CartBagView bagView;
	final ShoppingBag bag;

	CartBagMessageHandler(final CartBagView bagView, final ShoppingBag bag) {
		this.bagView = bagView;
		this.bag = bag;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		@SuppressWarnings("unchecked")
		ResultVO<String> resultVO = (ResultVO<String>) msg.obj;
		if ("0".equals(resultVO.getRtn_code())) {
			String url = resultVO.getData();
			Map<String, String> params = new HashMap<String, String>();
			params.put("title", this.bag.getMerchantName());
			params.put("url", url);
			// The merchant id is the first element of bagView.bag's merchant-id collection, so
			// that collection must not be empty here. The merchant name is URI-encoded so spaces
			// or ampersands in it cannot break the query string.
			params.put(
					"targetUrlIntent",
					"yhd://mallshopsearch?merchantId="
							+ this.bagView.bag.getMerchantIds().iterator().next() + "&merchantName="
							+ Uri.encode(this.bag.getMerchantName()));
			params.put("type", "1");
			Intent in = AppContext.buildIntent("", "cart", params);
			bagView.getContext().startActivity(in);
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
