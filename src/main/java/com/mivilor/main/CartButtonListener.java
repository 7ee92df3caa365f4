package com.mivilor.main;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.cart.CartActivity;

/** The floating cart button opens the cart, as the cart tab of the bottom bar does. */
final class CartButtonListener implements View.OnClickListener {
    final MainActivity activity;

    CartButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, CartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
