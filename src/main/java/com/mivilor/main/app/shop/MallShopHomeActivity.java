/*
 * Merchant home screen: reads merchantId and merchantName from the URL parameters and, when an id
 * is present, requests the merchant's H5 URL from the server; otherwise it shows a toast and
 * closes.
 */
package com.mivilor.main.app.shop;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

/**
 * 商家主页
 * 
 */
public class MallShopHomeActivity extends MainActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HashMap<String, String> shopHomeParams = getUrlParam();
		final String merchantId = shopHomeParams.get("merchantId");
		final String currentMerchantName = shopHomeParams.get("merchantName");
		if (!TextUtils.isEmpty(merchantId)) {
			showProgress();
			HashMap<String, Object> params = new HashMap<String, Object>();
			// The request sends the merchant id under the brandId key.
			params.put("brandId", merchantId);
			RequestBuilder requestBuilder = AppContext.newRequest();
			// The anonymous TypeToken subclass keeps the generic ResultVO<String> type, so Gson
			// can parse the response.
			requestBuilder.applyParams("/mobileservice/getMerchantH5Url", params, new TypeToken<ResultVO<String>>() {}.getType());
			// The callback is handed the activity, the name and the id, because it runs after
			// onCreate has returned.
			requestBuilder.setCallback(new MerchantH5UrlCallback(this, currentMerchantName, merchantId));
			requestBuilder.execute();
		} else {
			ToastUtil.show(R.string.shop_home_params_required);
			// Without an id there is nothing to load, so the screen closes right after the toast.
			finish();
		}
	}
}
