package com.mivilor.main.app.dailypromotion;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.Map;

final class AddToCartClickListener implements View.OnClickListener {
	final DailyPromotionFragment fragment;
	final ProductVO product;

	AddToCartClickListener(DailyPromotionFragment fragment, ProductVO product) {
		this.fragment = fragment;
		this.product = product;
	}

	@Override
	public final void onClick(View view) {
		if(!AppSettings.UserSession.isLoggedIn()) {
			AppContext.startLogin(fragment.getActivity(), null);
		} else {
			Map<String, String> params = new HashMap<String, String>();
			// Keeps only the part before the first underscore, so "123_4" becomes "123", and an id
			// with no underscore passes through whole.
			String promotionId = product.getPromotionId().split("_")[0];
			params.put("pmId", String.valueOf(product.getPmId()));
			params.put("promotionId", promotionId);
			params.put("addType", "3");
			params.put("promotionLevelId", "");
			if(product.getMerchantId() != null) {
				params.put("merchantId", product.getMerchantId().toString());
			}
			params.put("opType", "3");
			// Gson turns this into a JSON object keyed by pmId with quantity 1, e.g. pmId 88 gives
			// {"88":1}; when pmId is null the parameter is left out.
			Map<Long, Integer> pmIdstr = new HashMap<Long, Integer>();
			if(product.getPmId() != null) {
				pmIdstr.put(product.getPmId(), 1);
				params.put("pmIdStr", DataHelper.gson.toJson(pmIdstr));
			}
			Intent intent = fragment.getUrlIntent("yhd://addcart", "DailyPromotion", params);
			fragment.startActivity(intent);
		}
	}
}
