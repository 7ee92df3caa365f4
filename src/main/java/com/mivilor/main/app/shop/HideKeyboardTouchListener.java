/*
 * Hides the soft keyboard whenever the category list is touched, and returns false so the list
 * still gets the touch for scrolling and clicks.
 */
package com.mivilor.main.app.shop;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.util.UiHelper;

final class HideKeyboardTouchListener implements View.OnTouchListener {
    final MallShopSearchActivity activity;

    HideKeyboardTouchListener(MallShopSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        UiHelper.hideKeyboard(activity.getCommonBody());
        return false;
    }
}
