/*
 * Add-to-cart click handler for a flash-sale product row. It reports the one-based row position,
 * builds add-cart URL parameters in the same shape as the category handler, and starts the intent
 * from the adapter's activity. Add type 3 sends a JSON map of product id to quantity plus
 * promotion and merchant fields. Other types send the plain id, the quantity and the add type.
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

final class SeckillAddCartClickListener implements View.OnClickListener {

    final SeckillProductAdapter adapter;
    final int position;
    final MobileProductVO product;

    SeckillAddCartClickListener(SeckillProductAdapter adapter, int position, MobileProductVO product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        HomeTracker.reportProductAction11(String.valueOf(position + 1), product.getTc(), product.getTce());
        HashMap paramMap = new HashMap();
        // A product with no id builds no intent; instead, a "product does not exist" toast appears
        // on the adapter's activity.
        if (product.getPmId() == null) {
            UIUtils.showToast(adapter.activity, "该商品不存在", Toast.LENGTH_SHORT);
        } else {
            Intent intent;
            if (3 == product.getAddType()) {
                HashMap pmIds = new HashMap();
                // Quantity defaults to 1 when the shopping count is null or 0. A count of 3 for
                // product id 55 gives pmIdStr {"55":3} and num "3".
                if (product.getShoppingCount() == null || product.getShoppingCount() == 0) {
                    pmIds.put(product.getPmId(), 1);
                } else {
                    pmIds.put(product.getPmId(), product.getShoppingCount());
                }
                paramMap.put("pmIdStr", DataHelper.gson.toJson(pmIds));
                paramMap.put("opType", product.getOpType() + "");
                if (product.getShoppingCount() == null || product.getShoppingCount() == 0) {
                    paramMap.put("num", "1");
                } else {
                    paramMap.put("num", String.valueOf(product.getShoppingCount()));
                }
                // promotionLevelId is always sent as "0", and a null merchant id is also sent as
                // "0".
                paramMap.put("promotionId", product.getPromotionId());
                paramMap.put("promotionLevelId", "0");
                paramMap.put("merchantId", product.getMerchantId() != null ? product.getMerchantId().toString() : "0");
                paramMap.put("addType", "3");
                intent = AppContext.getUrlIntent("yhd://addcart", "vipprice", paramMap);
            } else {
                // Non-3 add types skip the JSON map and send pmId as a plain string.
                paramMap.put("pmId", String.valueOf(product.getPmId()));
                if (product.getShoppingCount() == null || product.getShoppingCount() == 0) {
                    paramMap.put("num", "1");
                } else {
                    paramMap.put("num", String.valueOf(product.getShoppingCount()));
                }
                paramMap.put("addType", String.valueOf(product.getAddType()));
                intent = AppContext.getUrlIntent("yhd://addcart", "vipprice", paramMap);
            }
            adapter.activity.startActivity(intent);
        }
    }
}
