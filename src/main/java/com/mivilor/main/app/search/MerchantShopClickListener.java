/*
 * Sends a GET request for the tapped merchant's web page address, keyed by merchant id. The reply
 * is parsed through MerchantUrlTypeToken and passed to MerchantUrlHandler, which opens the page.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.vo.SearchBrandShopVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class MerchantShopClickListener implements View.OnClickListener {
	final SearchResultFragment fragment;
	final SearchBrandShopVO brand;

	MerchantShopClickListener(SearchResultFragment fragment,
			SearchBrandShopVO brand) {
		this.fragment = fragment;
		this.brand = brand;
	}

	@Override
	public void onClick(final View view) {
		final HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("brandId", brand.getMerchantId());
		final RequestBuilder requestBuilder = AppContext.newRequestBuilder();
		// The token's type tells the request builder to parse the reply as ResultVO of String.
		requestBuilder.setRequest("/mobileservice/getMerchantH5Url", params,
				new MerchantUrlTypeToken(this).getType());
		requestBuilder.setHttpMethod("get");
		requestBuilder.setCallback(new MerchantUrlHandler(this));
		requestBuilder.execute();
	}
}
