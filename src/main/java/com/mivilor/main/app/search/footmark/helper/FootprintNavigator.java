/*
 * Starts the product detail screen for one id, through a link intent built by the activity.
 */
package com.mivilor.main.app.search.footmark.helper;

import android.content.Intent;

import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

/**
 * 足迹里的商品跳转
 */
public final class FootprintNavigator {

    /**
     * 打开商品详情
     */
    public static void openProductDetail(MainActivity activity, long pmId) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The map holds only strings, so the id goes as its decimal text.
        params.put("pmId", String.valueOf(pmId));
        Intent intent = activity.getUrlIntent("yhd://productdetail", "footprint", params);
        activity.startActivity(intent);
    }
}
