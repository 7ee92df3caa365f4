/*
 * On click, records a login click with CartTracker and then starts the login flow from the
 * fragment's host activity, with null as the second argument.
 */
package com.mivilor.main.app.cart;

import android.view.View;

import com.mivilor.main.app.cart.tracker.CartTracker;
import com.mivilor.main.core.app.AppContext;

final class CartFragmentLoginListener implements View.OnClickListener {
    final CartFragment fragment;

    CartFragmentLoginListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CartTracker.trackLoginClick();
        AppContext.startLogin(fragment.getActivity(), null);
    }
}
