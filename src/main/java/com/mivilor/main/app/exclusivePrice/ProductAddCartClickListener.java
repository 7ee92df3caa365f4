/*
 * Add-to-cart click handler for a category product row. It reports the click, then turns the
 * product into query parameters for an add-cart URL intent, which the category fragment starts.
 * Products with add type 3 send a JSON map of product id to quantity along with promotion and
 * merchant fields. All other add types send the id, the quantity and the add type.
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

final class ProductAddCartClickListener implements View.OnClickListener {

    final VipCategoryProductAdapter adapter;
    final int position;
    final MobileProductVO product;

    ProductAddCartClickListener(VipCategoryProductAdapter adapter, int position, MobileProductVO product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // Category index and row position are both sent one-based, so the first row of the first
        // category reports "1" and "1".
        HomeTracker.reportProductBrand(String.valueOf(adapter.categoryIndex + 1), String.valueOf(position + 1), product.getTc(), product.getTce());
        HashMap paramMap = new HashMap();
        // Without a product id no intent is built, and the user only sees a "product does not
        // exist" toast.
        if (product.getPmId() == null) {
            UIUtils.showToast(adapter.fragment.getActivity(), "该商品不存在", Toast.LENGTH_SHORT);
        } else {
            Intent intent;
            if (product.getAddType().intValue() == 3) {
                HashMap pmIds = new HashMap();
                // A null or zero shopping count is sent as quantity 1. For example, pmId 123 with
                // no count yields pmIdStr {"123":1} and num "1", while a count of 2 yields
                // {"123":2} and num "2".
                if (product.getShoppingCount() == null || product.getShoppingCount().intValue() == 0) {
                    pmIds.put(product.getPmId(), 1);
                } else {
                    pmIds.put(product.getPmId(), product.getShoppingCount());
                }
                paramMap.put("pmIdStr", DataHelper.gson.toJson(pmIds));
                paramMap.put("opType", product.getOpType() + "");
                if (product.getShoppingCount() == null || product.getShoppingCount().intValue() == 0) {
                    paramMap.put("num", "1");
                } else {
                    paramMap.put("num", String.valueOf(product.getShoppingCount()));
                  }
               paramMap.put("promotionId", product.getPromotionId());
               paramMap.put("promotionLevelId", "0");
               paramMap.put("merchantId", product.getMerchantId() != null ? product.getMerchantId().toString() : "0");
               paramMap.put("addType", "3");
               intent = AppContext.getUrlIntent("yhd://addcart", "vipprice", paramMap);
            } else {
                // Other add types skip the JSON map and send the plain product id, with the same
                // default quantity of 1.
                paramMap.put("pmId", String.valueOf(product.getPmId()));
                if (product.getShoppingCount() == null || product.getShoppingCount().intValue() == 0) {
                    paramMap.put("num", "1");
                } else {
                    paramMap.put("num", String.valueOf(product.getShoppingCount()));
                }
                paramMap.put("addType", String.valueOf(product.getAddType()));
                intent = AppContext.getUrlIntent("yhd://addcart", "vipprice", paramMap);
            }
            adapter.fragment.startActivity(intent);
        }
    }
}
