/*
 * Turns a tap on a member product's cart button into an add-to-cart intent and starts it from the
 * owning VipMemberFragment. It first reports the 1-based position. Products with no pmId get a
 * toast and nothing else. Other products get one of two parameter sets, chosen by their add type.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sina.weibo.sdk.utils.UIUtils;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;

import java.util.HashMap;

final class AddToCartClickListener implements View.OnClickListener {

    final VipMemberFragment.ProductAdapter adapter;

    final MobileProductVO product;

    final int position;

    AddToCartClickListener(VipMemberFragment.ProductAdapter adapter, int position, MobileProductVO product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        HomeTracker.reportChannelFour(position + 1);
        HashMap<String, String> params = new HashMap<String, String>();
        // Without a pmId there is nothing to key the cart entry on, so the tap ends after a
        // "product does not exist" toast. The tracking call above has already run by then.
        if (product.getPmId() == null) {
            UIUtils.showToast(adapter.fragment.getActivity(), "该商品不存在", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent;
        // Add type 3 sends a JSON map from pmId to quantity, plus the promotion and merchant
        // fields, and its intent is built through AppContext. For example, pmId 55 with no
        // shopping count gives pmIdStr {"55":1}, num "1" and merchantId "0".
        if (product.getAddType() == 3) {
            HashMap<Object, Object> pmIdStr = new HashMap<Object, Object>();
            if (product.getShoppingCount() != null) {
                pmIdStr.put(product.getPmId(), product.getShoppingCount());
            } else {
                pmIdStr.put(product.getPmId(), 1);
            }
            params.put("pmIdStr", DataHelper.gson.toJson(pmIdStr));
            params.put("opType", "" + product.getOpType());
            params.put("num",
                    product.getShoppingCount() != null ? String.valueOf(product.getShoppingCount()) : "1");
            params.put("promotionId", product.getPromotionId());
            params.put("promotionLevelId", "0");
            params.put("merchantId", (product.getMerchantId() != null) ? product.getMerchantId().toString() : "0");
            params.put("addType", "3");
            intent = AppContext.getUrlIntent("yhd://addcart", "vipMember", params);
        } else {
            // Every other add type sends only pmId, the quantity (defaulting to "1") and the add
            // type itself, and its intent is built by the fragment's own getUrlIntent.
            params.put("pmId", String.valueOf(product.getPmId()));
            params.put("num",
                    product.getShoppingCount() != null ? String.valueOf(product.getShoppingCount()) : "1");
            params.put("addType", String.valueOf(product.getAddType()));
            intent = adapter.fragment.getUrlIntent("yhd://addcart", "vipMember", params);
        }
        adapter.fragment.startActivity(intent);
    }
}
