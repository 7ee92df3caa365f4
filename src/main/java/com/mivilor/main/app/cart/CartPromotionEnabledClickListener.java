/*
 * Handles a tap on a promotion row that, unlike CartPromotionClickListener, never checks the
 * holder's enabled flag. The tap either selects the promotion directly or opens
 * CartPromotionChooseActivity, depending on the holder's multiple flag.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;

final class CartPromotionEnabledClickListener implements View.OnClickListener {
    final CartPromotionFragment.PromotionAdapter adapter;
    final CartPromotionFragment.PromotionAdapter.ViewHolder holder;
    final ShoppingCartItemPromotion promotion;

    CartPromotionEnabledClickListener(CartPromotionFragment.PromotionAdapter adapter, CartPromotionFragment.PromotionAdapter.ViewHolder holder, ShoppingCartItemPromotion shoppingCartItemPromotion) {
        this.adapter = adapter;
        this.holder = holder;
        this.promotion = shoppingCartItemPromotion;
    }

    @Override
    public final void onClick(View view) {
        // Only a row that is both locked and multiple ignores the tap. For example, locked=true
        // with multiple=false still selects the promotion directly.
        if (!this.holder.locked || !this.holder.multiple) {
            this.adapter.fragment.promotionChanged = true;
            if (!this.holder.multiple) {
                CartPromotionFragment.selectPromotion(this.adapter.fragment, this.promotion);
                // Returning here keeps the chooser activity from also starting after a direct
                // selection.
                return;
            }
            Intent intent = new Intent(this.adapter.context, CartPromotionChooseActivity.class);
            intent.putExtra("promotion", this.promotion);
            intent.putExtra("isEnable", true);
            this.adapter.context.startActivity(intent);
        }
    }
}
