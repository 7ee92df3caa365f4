/*
 * Click listener that records tracking event 20000_11 and then opens CartActivity through the
 * given activity's startActivityForLogin.
 */
package com.mivilor.main.cart;

import android.view.View;

import com.mivilor.main.MainActivity;

import com.mivilor.net.StatTracker;

final class CartLoginClickListener implements android.view.View.OnClickListener {
    final MainActivity cartActivity;
    CartLoginClickListener(MainActivity cartActivity) {
        this.cartActivity = cartActivity;
    }

    @Override
    public final void onClick(View v) {
        StatTracker.trackEvent20000_11();
        cartActivity.startActivityForLogin(CartActivity.class);
    }
}
