/*
 * On creation it forwards to checkout with fastBuyFlag "1" and the stored cart session id ("" by
 * default), then finishes, so it never stays on the back stack.
 */
package com.mivilor.main.app.cart;

import android.os.Bundle;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

/**
 * 立即购买确认：立即购买加入购物车后进入结算确认（立即购买的结算）
 */
public class CartConfirmActivity extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("fastBuyFlag", "1");
		params.put("sessionId", DataStorage.getString("cart.session_id", ""));
		startActivity(getUrlIntent("yhd://checkout", "cart", params));
		finish();
	}
}
