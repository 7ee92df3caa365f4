/*
 * Reads the buy and gift counts from the network result and passes them to the activity's count
 * update.
 */
package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;

final class CartSelectedNumCallback extends NetCallback {

    /**
     * Fields
     */
    final CartActivity2 activity;


    /**
     * Constructor
     */
    CartSelectedNumCallback(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void callBack(Object result) {
        final Integer[] nums = (Integer[]) result;
        // The result must be an Integer array of at least two elements; a null entry counts as 0.
        final int buyNum = nums[0] == null ? 0 : nums[0].intValue();
        final int giftNum = nums[1] == null ? 0 : nums[1].intValue();
        activity.updateCartCount(buyNum, giftNum);
    }
}
