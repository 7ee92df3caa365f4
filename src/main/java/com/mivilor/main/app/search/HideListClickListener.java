/*
 * Click handler that closes the mini cart and its cover layer when the mini cart is showing, and
 * otherwise does nothing.
 */
package com.mivilor.main.app.search;

import android.view.View;

/**
 * 点击时隐藏列表浮层。
 */
final class HideListClickListener implements android.view.View.OnClickListener {
    final SearchPromotionNewFragment fragment;

    HideListClickListener(SearchPromotionNewFragment searchPromotionNewFragment) {
        fragment = searchPromotionNewFragment;
    }

    public void onClick(View view) {
        if (fragment.miniCart != null && fragment.miniCart.getVisibility() == View.VISIBLE) {
            fragment.setCoverVisible(false);
            fragment.miniCart.setVisibility(View.GONE);
        }
    }
}
