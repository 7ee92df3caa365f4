/*
 * Turns a product view object into add-to-cart parameters and starts the activity that
 * ActivityRouter.getUrlIntent resolves for the add-to-cart route. One path adds a single product
 * with its quantity. The other adds a promotion using a JSON map of product ids.
 */
package com.mivilor.main.app.nativecms.anniversary.navigation;

import android.content.Context;

import com.mivilor.main.app.nativecms.anniversary.vo.NativeProductVO;
import com.mivilor.main.core.app.ActivityRouter;
import com.mivilor.main.core.datastorage.DataHelper;

import java.util.HashMap;

public final class CartActions {
    
    public static void addProductToCart(Context context, NativeProductVO productVO) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pmId", productVO.getInfo().getPmId().toString());
        
        // Only counts above 1 are sent as given, so 1, 0 and negative counts all send "1". A count
        // of 3 sends "3".
        if (productVO.getInfo().getShoppingCount().intValue() > 1) {
            params.put("num", productVO.getInfo().getShoppingCount().toString());
        } else {
            params.put("num", "1");
        }
        params.put("addType", "1");
        
        context.startActivity(ActivityRouter.getUrlIntent(
                "yhd://addcart",
                "yhd://search",
                params));
    }
    
    public static void addPromotionToCart(Context context, NativeProductVO productVO) {
        HashMap<String, String> params = new HashMap<>();
        
        HashMap<Object, Integer> pmIdStrMap = new HashMap<>();
        // Gson writes the map key as a string, so a numeric pmId of 12345 becomes {"12345":1},
        // meaning one unit of that product.
        pmIdStrMap.put(productVO.getInfo().getPmId(), 1);
        
        params.put("pmIdStr", DataHelper.gson.toJson(pmIdStrMap));
        params.put("opType", "3");
        params.put("num", "1");
        params.put("promotionId", productVO.getInfo().getPromotionId());
        params.put("promotionLevelId", "0");
        // A missing merchant id falls back to "0".
        params.put("merchantId", productVO.getInfo().getMerchantId() != null
                ? productVO.getInfo().getMerchantId().toString() : "0");
        params.put("addType", "3");
        
        context.startActivity(ActivityRouter.getUrlIntent(
                "yhd://addcart",
                "yhd://search",
                params));
    }
}
