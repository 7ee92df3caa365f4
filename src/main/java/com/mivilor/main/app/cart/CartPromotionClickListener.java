/*
 * Handles a tap on a promotion row, using the view holder's enabled and multiple flags to choose
 * what happens. For an enabled row it marks the fragment's promotion as changed. It then either
 * selects the promotion on the fragment directly or, when multiple is set, opens
 * CartPromotionChooseActivity with the promotion and isEnable=true. For a disabled row it asks the
 * fragment to show the unavailable-promotion message anchored to the tapped view.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;

final class CartPromotionClickListener implements View.OnClickListener {
    final CartPromotionFragment.PromotionAdapter adapter;
    final CartPromotionFragment.PromotionAdapter.ViewHolder holder;
    final ShoppingCartItemPromotion promotion;

    CartPromotionClickListener(CartPromotionFragment.PromotionAdapter adapter, CartPromotionFragment.PromotionAdapter.ViewHolder holder, ShoppingCartItemPromotion shoppingCartItemPromotion) {
        this.adapter = adapter;
        this.holder = holder;
        this.promotion = shoppingCartItemPromotion;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.enabled) {
            // The flag is set on both enabled paths, including the one that only opens the chooser
            // screen.
            this.adapter.fragment.promotionChanged = true;
            if (!this.holder.multiple) {
                CartPromotionFragment.selectPromotion(this.adapter.fragment, this.promotion);
            } else {
                Intent intent = new Intent(this.adapter.context, CartPromotionChooseActivity.class);
                intent.putExtra("promotion", this.promotion);
                intent.putExtra("isEnable", true);
                this.adapter.context.startActivity(intent);
            }
        } else {
            CartPromotionFragment.showUnavailablePromotion(this.adapter.fragment, this.promotion, view);
        }
    }
}
