package com.mivilor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivilor.main.model.Cart;
import com.mivilor.util.CartHelper;

/**
 * Keeps the screen's badges in step while it is in the foreground: a new cart count (from a
 * count or a session-cart request) refreshes the cart badge, new logistics numbers refresh the
 * title's tracking number.
 */
final class CartResultReceiver extends BroadcastReceiver {
    final MainActivity activity;

    CartResultReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("BROADCAST_GETCARTCOUNT_SUCCESS".equals(action) || "CART_GETSESSIONCART_SUCCESS".equals(action)) {
            Cart.cartTotal = intent.getLongExtra("CART_GETCARTCOUNT.cartCount", Cart.cartTotal);
            CartHelper.refreshCartBadge(activity, Cart.cartTotal);
        } else if ("GETLOGISTICBYTOKEN_SUCCESS".equals(action)) {
            activity.setDatingBuyTrackNumber();
        }
    }
}
