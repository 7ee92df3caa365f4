package com.mivilor.main.app.shop;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

/**
 * Runs when the shop's H5 address returns: opens it in a web page titled with the merchant name,
 * whose right button leads to the shop's categories and search (yhd://mallshopsearch), then closes
 * the shop home. Without an address the shop can't open.
 */
final class MerchantH5UrlCallback implements Handler.Callback {
	final MallShopHomeActivity activity;
	final String merchantName;
	final String merchantId;

	MerchantH5UrlCallback(MallShopHomeActivity activity, String merchantName, String merchantId) {
		this.activity = activity;
		this.merchantName = merchantName;
		this.merchantId = merchantId;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		activity.cancelProgress();
		ResultVO<String> result = (ResultVO<String>) msg.obj;
		if (result != null && "0".equals(result.getRtn_code()) && !TextUtils.isEmpty(result.getData())) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("title", merchantName);
			params.put("url", result.getData());
			params.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" + merchantId
					+ "&merchantName=" + Uri.encode(merchantName));
			params.put("type", "1");
			activity.startActivity(activity.getUrlIntent("yhd://web", "mallshop", params));
		} else {
			ToastUtil.show(R.string.shop_home_params_required);
		}
		activity.finish();
		return false;
	}
}
