/*
 * Touch listener that hides the soft keyboard using the touched view's window token. It returns
 * false, so the touch still reaches the view's own handling.
 */
package com.mivilor.main.app.shoppinglist;

import android.view.MotionEvent;
import android.view.View;

final class KeyboardHideOnTouchListener implements android.view.View.OnTouchListener {
    KeyboardHideOnTouchListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        if (view != null) {
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    final ShoppingListActivity activity;
}
