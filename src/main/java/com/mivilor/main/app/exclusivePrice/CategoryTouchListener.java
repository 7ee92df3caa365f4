/*
 * Touch interceptor for the category popup that always returns false, so every touch event goes on
 * to the popup's normal handling.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.MotionEvent;
import android.view.View;

final class CategoryTouchListener implements View.OnTouchListener {

    final VipPriceCategoryPopup owner;

    CategoryTouchListener(VipPriceCategoryPopup owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
