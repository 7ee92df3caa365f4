/*
 * Stores RockActivity's current product pmId in the shared User.pmId, then adds activity.product
 * to the cart through the two-argument CartHelper call, which takes no finish callback.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.model.User;
import com.mivilor.util.CartHelper;

final class RockDetailClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockDetailClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        User.pmId = String.valueOf(activity.product.getPmId());
        CartHelper.addProductToCart(activity, activity.product);
    }
}
