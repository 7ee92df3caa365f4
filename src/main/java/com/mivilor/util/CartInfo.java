/*
 * Activity base that asks CartUtil for cart counts, choosing which counts to fetch and passing a
 * callback that stores them and broadcasts.
 */
package com.mivilor.util;

import com.mivilor.main.activity.AlertActivity;

public class CartInfo extends AlertActivity {
    public void getCartCount(Boolean coupleGoodFlag) {
        boolean isNormal = false;
        boolean isGood = true;
        // Null sets both flags, false sets only isNormal and true keeps only isGood.
        if (coupleGoodFlag == null) {
            isNormal = true;
        } else if (!coupleGoodFlag) {
            isNormal = true;
            isGood = false;
        } else if (!coupleGoodFlag) {
            isGood = false;
        }
        CartUtil.fetchCartCounts(isNormal,isGood, new CartCountCallback(this,coupleGoodFlag));
    }

    public void getSessionCart(){
        CartUtil.fetchCartCounts(true, true, new CartBroadcastCallback(this));
    }

}
