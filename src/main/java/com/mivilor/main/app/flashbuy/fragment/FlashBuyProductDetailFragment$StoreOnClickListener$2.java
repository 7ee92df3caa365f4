/*
 * Handles a message whose obj is a ResultVO<String>. On return code "0", it passes the listener's
 * store name, the returned URL and a store-search link to the fragment's getUrlIntent and starts
 * the resulting activity.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

class FlashBuyProductDetailFragment$StoreOnClickListener$2 implements Handler.Callback {
	final FlashBuyProductDetailFragment.StoreOnClickListener this$1;
	FlashBuyProductDetailFragment$StoreOnClickListener$2(FlashBuyProductDetailFragment.StoreOnClickListener store) {
		super();
		this.this$1 = store;
	}

	@Override
	public boolean handleMessage(Message msg) {
		Intent intent;
		if (msg.obj != null) {
			ResultVO<String> r = (ResultVO<String>) msg.obj;
			if ("0".equals(r.getRtn_code())) {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("title", this.this$1.storeName);
				params.put("url", r.getData().toString());
				params.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" + this.this$1.storeId + "&merchantName="
						+ Uri.encode(this.this$1.storeName));
				params.put("type", "1");
				intent = this.this$1.fragment.getUrlIntent("yhd://web", "flashbuy", params);
				this.this$1.fragment.startActivity(intent);
			}
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

}
