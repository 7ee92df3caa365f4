package com.mivilor.main.app.dailypromotion;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.data.GsonHolder;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.Map;

final class AddCartClickListener implements View.OnClickListener {
    final DailyPromotionFragment fragment;
    final ProductVO product;

    AddCartClickListener(DailyPromotionFragment fragment, ProductVO product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        if (!UserSession.isLoggedIn()) {
            AppContext.startLogin(fragment.getActivity(), null);
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            // Keeps only the text before the first underscore, so "123_4" becomes "123". A value
            // with no underscore passes through whole.
            String promotionId = this.product.getPromotionId().split("_")[0];
            params.put("pmId", String.valueOf(this.product.getPmId()));
            params.put("promotionId", promotionId);
            params.put("addType", "3");
            params.put("promotionLevelId", "");
            // The merchant id is sent only when the product has one.
            if (this.product.getMerchantId() != null) {
                params.put("merchantId", this.product.getMerchantId().toString());
            }

            params.put("opType", "3");
            // Maps the product's pmId to a quantity of 1, so Gson writes it as JSON like {"42":1}.
            // The entry is added only when pmId is non-null.
            Map<Long, Integer> pmIdCounts = new HashMap<Long, Integer>();
            if (this.product.getPmId() != null) {
                pmIdCounts.put(this.product.getPmId(), 1);
                params.put("pmIdStr", GsonHolder.gson.toJson(pmIdCounts));
            }

            Intent intent = this.fragment.getUrlIntent("yhd://addcart", "DailyPromotion", params);
            this.fragment.startActivity(intent);
        }

    }
}
