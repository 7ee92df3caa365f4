/*
 * On click, records a cart tracking event and then starts the login flow from the fragment's
 * activity, with null as the second argument.
 */
package com.mivilor.main.app.cart;

import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.app.AppContext;

/**
 * 点击跳转登录
 */
final class CartCheckoutListener implements View.OnClickListener {
    final CartFragment fragment;

    CartCheckoutListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CartTracker.trackCartFav();
        AppContext.login(fragment.getActivity(), null);
    }
}
