/*
 * Opens the product detail route through ActivityRouter.getUrlIntent and the caller's context. All
 * three methods send the product id as pmId. They differ in where the id comes from and in whether
 * a promotion id is added.
 */
package com.mivilor.main.app.nativecms.anniversary.navigation;

import android.content.Context;

import com.mivilor.main.app.nativecms.anniversary.vo.NativeProductVO;
import com.mivilor.main.app.nativecms.anniversary.vo.bean.PresellActivityOut;
import com.mivilor.main.core.app.ActivityRouter;

import java.util.HashMap;

public final class ProductJumper {
    
    public static void openProductDetail(Context context, NativeProductVO vo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pmId", vo.getInfo().getPmId().toString());
        
        context.startActivity(ActivityRouter.getUrlIntent(
                "yhd://productdetail",
                "yhd://search",
                params));
    }
    
    public static void openPresellDetail(Context context, PresellActivityOut presellActivityOut) {
        HashMap<String, String> params = new HashMap<>();
        // A presell activity carries its product id as pmInfoId, which is sent under the same pmId
        // key.
        params.put("pmId", presellActivityOut.getPmInfoId().toString());
        
        context.startActivity(ActivityRouter.getUrlIntent(
                "yhd://productdetail",
                "yhd://search",
                params));
    }
    
    public static void openPromotionDetail(Context context, NativeProductVO vo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pmId", vo.getInfo().getPmId().toString());
        // The promotion id gets a fixed "_0_landingpage" suffix, so promotion 88 is sent as
        // "88_0_landingpage".
        params.put("promotionId", vo.getInfo().getPromotionId().toString() + "_0_landingpage");
        
        context.startActivity(ActivityRouter.getUrlIntent(
                "yhd://productdetail",
                "yhd://search",
                params));
    }
}
