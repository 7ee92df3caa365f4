package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.app.rock.util.CartUtils;

/**
 * The add button of a drawn product (result types 3 and 6): adds the prize product to the cart.
 */
final class RockDelegateClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockDelegateClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CartUtils.addToCart(activity, activity.prizeProduct);
    }

}
