/*
 * Opens the co-branded card page from the order details screen by building a web route intent with
 * a url and a title, then starting it.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

final class OrderDetailCardClickListener implements View.OnClickListener {
	final OrderDetailActivity activity;

	OrderDetailCardClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A new map is built on every click, so each launch carries only these two parameters.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("url", "http://m.shop.example/card");
		params.put("title", "我的联名卡");
		Intent intent = activity.getUrlIntent("yhd://web", "mystore", params);
		this.activity.startActivity(intent);
	}
}
