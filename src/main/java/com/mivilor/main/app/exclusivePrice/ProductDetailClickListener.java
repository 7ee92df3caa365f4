/*
 * Opens a product's detail page from the member product list after reporting its 1-based position.
 * A non-empty detail URL comes first and is opened as an app link. Failing that, a pmId builds a
 * productdetail intent. With neither, the tap only records the tracking value.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class ProductDetailClickListener implements View.OnClickListener {

    final VipMemberFragment.ProductAdapter adapter;

    final MobileProductVO product;

    final int position;

    ProductDetailClickListener(VipMemberFragment.ProductAdapter adapter, int position, MobileProductVO product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        HomeTracker.cacheProductValue16100(String.valueOf(position + 1));

        if (!TextUtils.isEmpty(product.getProductDetailUrl())) {
            AppLinkHelper.openAppLink(adapter.fragment.getActivity(), product.getProductDetailUrl(), "chopHandVipMember");

        } else if (product.getPmId() != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pmId", String.valueOf(product.getPmId()));
            // For example, promotionId 88 sends "88_landingPage", and a null promotionId sends
            // "0".
            params.put("promotionId", product.getPromotionId() != null ? "" + product.getPromotionId() + "_landingPage" : "0");
            Intent intent = adapter.fragment.getUrlIntent("yhd://productdetail", "chopHandVipMember", params);
            adapter.fragment.startActivity(intent);
        }
    }
}
