/*
 * Handles a tap on a product's add-to-cart button by building a string parameter map and starting
 * the activity that MainActivity.getUrlIntent builds for the add-cart URL. Point products need a
 * logged-in user; otherwise the login screen opens instead. Products without a promotion ID are
 * added by pmId and quantity with addType "1". Promoted products are added with promotion, level
 * and merchant IDs and an opType, with addType "3".
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.Map;

final class AddCartListener implements View.OnClickListener {
    final ProductPairView pairView;
    final ProductVO productVO;

    AddCartListener(ProductPairView pairView, ProductVO productVO) {
        this.pairView = pairView;
        this.productVO = productVO;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens unless the view's context is a MainActivity, which provides login,
        // progress and intent building.
        if (pairView.getContext() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) pairView.getContext();
            ProductVO productVO = this.productVO;
            if (Integer.valueOf(1).equals(productVO.getCmsPointProduct()) && !UserSession.isLoggedIn()) {
                AppContext.openLogin(mainActivity, null);
            } else {
                mainActivity.showProgress();
                // Quantity is the shopping count only when it exceeds 1, so null, 0 and 1 all give
                // 1, and 4 gives 4.
                Integer addNum = (productVO.getShoppingCount() != null && productVO.getShoppingCount() > 1) ? productVO.getShoppingCount() : 1;
                Map<String, String> map = new HashMap<String, String>();
                String addType;
                if (TextUtils.isEmpty(productVO.getPromotionId())) {
                    map.put("pmId", productVO.getPmId() + "");
                    map.put("num", String.valueOf(addNum));
                    addType = "1";
                } else {
                    // The promotion ID needs at least three underscore-separated parts: part 0 is
                    // the promotionId, part 1 the level ID, and part 2 picks opType. For example,
                    // "P7_L3_Normal" gives opType 1, because the test ignores case and "normal" is
                    // checked before "landingpage"; any other text gives 2.
                    String[] ids = productVO.getPromotionId().split("_");
                    String levelId = ids[2];
                    int opType;
                    if (levelId != null && levelId.toLowerCase().contains("normal")) {
                        opType = 1;
                    } else {
                        String levelId2 = ids[2];
                        if (levelId2 != null && levelId2.toLowerCase().contains("landingpage")) {
                            opType = 3;
                        } else {
                            opType = 2;
                        }
                    }
                    Map<Object, Integer> pms = new HashMap<Object, Integer>();
                    pms.put(productVO.getPmId(), addNum);
                    map.put("opType", String.valueOf(opType));
                    map.put("promotionId", ids[0]);
                    map.put("promotionLevelId", ids[1]);
                    map.put("merchantId", productVO.getMerchantId() + "");
                    // The pmId-to-quantity map is sent as JSON, so pmId 123 with quantity 2
                    // becomes {"123":2}.
                    map.put("pmIdStr", DataHelper.gson.toJson(pms));
                    addType = "3";
                }
                map.put("addType", addType);
                Intent intent = mainActivity.getUrlIntent("yhd://addcart", "nativecms", map);
                mainActivity.startActivity(intent);
                mainActivity.cancelProgress();
            }
        }
    }
}
