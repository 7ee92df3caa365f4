/*
 * Close button of the promotion mini cart. It hides the cart view and asks its controller to hide
 * the cover as well.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class MiniCartCloseListener implements View.OnClickListener {
    final SearchPromotionMiniCart cart;

    MiniCartCloseListener(SearchPromotionMiniCart cart) {
        this.cart = cart;
    }

    @Override
    public final void onClick(View v) {
        cart.setVisibility(View.GONE);
        cart.controller.setCoverVisible(false);
    }
}
