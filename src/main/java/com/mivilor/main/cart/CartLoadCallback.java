/*
 * Handles the cart load response: it stores the output on the activity and records its session id.
 * It then either shows the empty state, or binds the cart and refreshes the bottom bar.
 */
package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;
import com.mivilor.util.CartUtil;
import com.prinevo.shoppingmobileinterface.output.Output;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

final class CartLoadCallback extends NetCallback {

    /**
     * Fields
     */
    final CartActivity2 activity;


    /**
     * Constructor
     */
    CartLoadCallback(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void callBack(Object result) {
        final Output output = (Output) result;
        activity.cartData = output;
        // The session id is saved before validity is checked, so even an invalid response updates
        // it.
        CartUtil.setSessionId(CartUtil.getSessionIdFromOutput(output));
        if (activity.isOutputInvalid(output)) {
            activity.cancelProgress();
            activity.showEmptyState(true);
        } else {
            activity.showEmptyState(CartUtil.isCartEmpty(output));
            final MobileCart mobileCart = (MobileCart) output.getData();
            activity.bindCart(mobileCart);

            // Progress is cancelled on both paths; on success, only after binding and the bottom
            // bar refresh.
            activity.refreshBottomBar();
            activity.cancelProgress();
        }
    }
}
