/*
 * The constructor builds the view as a plain TextView with a fixed label; owner is only stored.
 */
package com.mivilor.main.cart;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * 凑单免邮页的顶部说明
 */
final class CouDanTopHolder {
    final CartCouDanActivity owner;
    final View view;

    CouDanTopHolder(CartCouDanActivity owner, Activity activity) {
        this.owner = owner;
        // The TextView uses the passed activity as its context, not owner.
        TextView text = new TextView(activity);
        text.setText("凑单免邮");
        this.view = text;
    }
}
