/*
 * Adds RockActivity's current product to the cart. It first stores the product's pmId in the
 * shared User.pmId, and the two-argument CartHelper call passes no finish callback.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.model.User;
import com.mivilor.util.CartHelper;

final class RockBuyClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockBuyClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        User.pmId = String.valueOf(activity.product.getPmId());
        CartHelper.addProductToCart(activity, activity.product);
    }
}
