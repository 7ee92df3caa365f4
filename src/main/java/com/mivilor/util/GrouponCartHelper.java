package com.mivilor.util;

import android.app.Activity;

import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * Puts a group-buy into the cart from the older group-buy screens: its product, or the chosen
 * size/colour of a serial group-buy, through the cart's "addNormal" ({@link CartHelper}).
 */
public final class GrouponCartHelper {

    private GrouponCartHelper() {
    }

    /** Adds count of the group-buy's product. */
    public static void addToCart(Activity activity, GrouponVO groupon, int count) {
        CartHelper.addProductToCart(activity, groupon.getProductVO(), count, null);
    }

    /** Adds nums of the chosen serial (size and colour) of a serial group-buy. */
    public static void addSerialToCart(Activity activity, GrouponVO groupon, long nums, GrouponSerialVO serial) {
        CartHelper.addNormal(activity, serial.getPmId(), (int) nums, null);
    }
}
