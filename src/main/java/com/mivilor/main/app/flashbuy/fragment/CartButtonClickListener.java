/*
 * Click listener that builds an intent through the fragment's getUrlIntent from a cart URL and a
 * product-detail source URL, then starts it from that fragment.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.view.View;

/**
 * 购物车按钮监听
 */
final class CartButtonClickListener implements View.OnClickListener {
    final FlashBuyProductDetailMainFragment fragment;

    CartButtonClickListener(final FlashBuyProductDetailMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = fragment.getUrlIntent("yhd://cart", "yhd://flashbuyproductdetail", null);
        fragment.startActivity(intent);
    }
}
