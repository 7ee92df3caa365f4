/*
 * Handles a cart operation response: on failure it toasts the server message, and on success it
 * reloads the cart in the current mall mode.
 */
package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;
import com.mivilor.util.CartUtil;
import com.prinevo.shoppingmobileinterface.output.Output;

final class CartToastCallback extends NetCallback {

    /**
     * Fields
     */
    final CartActivity2 activity;


    /**
     * Constructor
     */
    CartToastCallback(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void callBack(Object result) {
        // Progress is dismissed first, so it closes on both outcomes.
        activity.cancelProgress();
        final Output output = (Output) result;
        if (!CartUtil.isSuccess(output)) {
            activity.showToast(output.getRtn_msg());
        } else {
            activity.loadCart(activity.isMall);
        }
    }
}
