/*
 * Handles the reply to the shop web-address request started by ShopItemClickListener. On success
 * it opens a web page for the shop at the address carried in the reply. The shop name is the
 * title, and a shop-search link is built from the merchant id and the URL-encoded name. It then
 * tells the activity through onShopPageOpened.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.Map;

final class MerchantUrlCallback implements Handler.Callback {

	final ShopItemClickListener parent;
	final MyyhdFavoriteVo shop;

	MerchantUrlCallback(ShopItemClickListener parent, MyyhdFavoriteVo shop) {
		super();
		this.parent = parent;
		this.shop = shop;
	}

	@Override
	public final boolean handleMessage(Message msg) {

		// A null reply, missing data, or any rtn_code other than "0", opens nothing and shows the
		// user nothing.
		if (msg.obj != null) {
			ResultVO<String> vo = (ResultVO<String>) msg.obj;
			if ("0".equals(vo.getRtn_code()) && vo.getData() != null) {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("title", shop.getMerchantName());
				params.put("url", vo.getData().toString());
				params.put("targetUrlIntent", "yhd://mallshopsearch" + "?merchantId=" + shop.getMerchantId() + "&merchantName=" + Uri.encode(shop.getMerchantName()));
				params.put("type", "1");
				Intent mIntent = parent.activity.getUrlIntent("yhd://web", "mystore", params);
				parent.activity.startActivity(mIntent);
				parent.activity.onShopPageOpened();
			}
		}
		// Returning false lets the Handler go on to run its own handleMessage as well.
		return false;
	}
}
