/*
 * Click handler for a promotion row's join button. Gift and redemption promotions open the
 * promotion-choose screen with the promotion, enabled and not in change mode, tracking the tab
 * only for gifts; every other type is passed to the row's listener.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.CartPromotionChooseActivity;
import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;

final class PromotionClickListener implements View.OnClickListener {
    final PromotionItemView cartItem;
    final ShoppingCartItemPromotion promotion;

    PromotionClickListener(PromotionItemView cartItem, ShoppingCartItemPromotion promotion) {
        this.cartItem = cartItem;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View v) {
        if (cartItem.giftTag || cartItem.redemptionTag) {
            if (cartItem.giftTag) {
                CartTracker.trackCartTab();
            }
            Intent intent = new Intent(cartItem.getContext(), CartPromotionChooseActivity.class);
            // promotion must be Serializable or Parcelable for this putExtra overload to apply.
            intent.putExtra("promotion", promotion);
            intent.putExtra("isEnable", true);
            intent.putExtra("isChange", false);
            cartItem.getContext().startActivity(intent);
        } else {
            cartItem.listener.onPromotionClick(promotion);
        }
    }
}
