/*
 * Turns the merchant-URL reply into an intent that opens the page in the app's web view. The
 * page's title, address and a follow-up link back to a search inside the merchant's shop are
 * passed with it.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MerchantUrlHandler implements Handler.Callback {
	final MerchantShopClickListener parent;

	MerchantUrlHandler(MerchantShopClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final boolean handleMessage(Message message) {
		// A null reply or any rtn_code other than "0" is ignored and nothing opens.
		if (message.obj != null) {
			ResultVO<String> data = (ResultVO<String>) message.obj;
			if ("0".equals(data.getRtn_code())) {
				HashMap<String, String> urlParams = new HashMap<String, String>();
				urlParams.put("title", parent.brand.getMerchantName());
				urlParams.put("url", data.getData().toString());
				// Uri.encode keeps characters such as spaces or "&" in the merchant name from
				// breaking the query string.
				urlParams.put("targetUrlIntent",
						"yhd://mallshopsearch?merchantId="
								+ parent.brand.getMerchantId() + "&merchantName="
								+ Uri.encode(parent.brand.getMerchantName()));
				urlParams.put("type", "1");
				Intent intent = parent.fragment.getUrlIntent("yhd://web",
						"yhd://search", urlParams);
				parent.fragment.startActivity(intent);
			}
		}
		// Returning false leaves the message free for any further handling.
		return false;
	}
}
