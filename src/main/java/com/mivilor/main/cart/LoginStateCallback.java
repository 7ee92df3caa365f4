package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;

/**
 * Once the login state has been asked again, the cart is loaded for it.
 */
final class LoginStateCallback extends NetCallback {
    final CartActivity2 activity;

    LoginStateCallback(CartActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object result) {
        activity.loadCart(activity.isMall);
    }
}
