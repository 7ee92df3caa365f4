/*
 * On click, builds a cart route intent through the fragment with an empty source and no
 * parameters, copies it into a new Intent and starts it.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.view.View;

/**
 * 跳转购物车列表页
 */
final class CouponGoToCartListener implements View.OnClickListener {
    final CartCouQuanFragment fragment;

    CouponGoToCartListener(CartCouQuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(
                fragment.getUrlIntent("yhd://cart", "", null));
        fragment.startActivity(intent);
    }
}
