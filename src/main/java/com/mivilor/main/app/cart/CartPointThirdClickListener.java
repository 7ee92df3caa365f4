/*
 * Highlights the third indicator dot and dims the other two. Unlike the first two dots, which
 * store 1 and 2, this one stores 0 in the fragment's selectedCheckoutIndex, so code reading that
 * field sees 0 when the third dot was clicked last.
 */
package com.mivilor.main.app.cart;

import android.view.View;
import android.widget.ImageView;

/**
 * 点击第三个指示点
 */
final class CartPointThirdClickListener implements View.OnClickListener {
    final CartFragment fragment;
    final ImageView point1;
    final ImageView point2;
    final ImageView point3;

    CartPointThirdClickListener(CartFragment fragment, ImageView point1, ImageView point2, ImageView point3) {
        this.fragment = fragment;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
    }

    @Override
    public final void onClick(View view) {
        point1.setBackgroundResource(CartResources.DrawableRes.cart_point_normal);
        point2.setBackgroundResource(CartResources.DrawableRes.cart_point_normal);
        point3.setBackgroundResource(CartResources.DrawableRes.cart_point_highlight);
        fragment.selectedCheckoutIndex = 0;
    }
}
