package com.mivilor.util;

import android.content.Intent;

import com.mivilor.main.AppConstants;
import com.mivilor.net.NetCallback;
import com.prinevo.mobile.vo.cart.CartVO;

/**
 * Takes both cart counts for the session cart: the badge shows their sum, and a broadcast tells
 * the screens that the session cart is known, with a CartVO holding that total.
 */
final class CartBroadcastCallback extends NetCallback {

    final CartInfo cartInfo;

    CartBroadcastCallback(CartInfo cartInfo) {
        this.cartInfo = cartInfo;
    }

    @Override
    public final void callBack(Object result) {
        // No answer leaves the count and the badge as they are.
        if (result == null) {
            return;
        }
        Integer[] count = (Integer[]) result;
        int firstCount = count.length > 0 && count[0] != null ? count[0] : 0;
        int secondCount = count.length > 1 && count[1] != null ? count[1] : 0;
        AppConstants.AppState.cartCount = firstCount + secondCount;
        CartUtil.updateCartBadge(cartInfo, Long.valueOf(AppConstants.AppState.cartCount));
        CartVO cart = new CartVO();
        cart.setTotalquantity(AppConstants.AppState.cartCount);
        Intent intent = new Intent();
        intent.setAction("CART_GETSESSIONCART_SUCCESS");
        intent.putExtra("CART_GETSESSIONCART.cartVO", cart);
        cartInfo.sendBroadcast(intent);
    }
}
