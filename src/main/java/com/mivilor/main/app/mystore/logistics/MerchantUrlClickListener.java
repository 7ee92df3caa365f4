/*
 * Starts a GET request for a merchant's page URL on each click, sending the detail's merchant id
 * under the key "brandId". The reply is parsed through MerchantUrlTypeToken and handed to a
 * MerchantUrlCallback that shares this listener's activity and detail.
 */
package com.mivilor.main.app.mystore.logistics;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

/**
 * Click listener for merchant URL fetch.
 */
final class MerchantUrlClickListener implements OnClickListener {

	final PackageListActivity activity;
	final MyMobileOrderDetailVo detailVo;

	MerchantUrlClickListener(PackageListActivity pactivity, MyMobileOrderDetailVo pmyMobileOrderDetailVo) {
		this.activity = pactivity;
		this.detailVo = pmyMobileOrderDetailVo;
	}

	public final void onClick(View view) {
		HashMap<String, Object> stringObjectMap = new HashMap<String, Object>();
		stringObjectMap.put("brandId", detailVo.getMerchantId());
		RequestBuilder builder = AppContext.newRequest();
		builder.applyParam("/mobileservice/getMerchantH5Url", stringObjectMap,
				new MerchantUrlTypeToken(this).getType());
		builder.setHttpMethod("get");
		// A new callback per click, bound to this listener's detail.
		builder.setCallback(new MerchantUrlCallback(this));
		builder.execute();
	}
}
