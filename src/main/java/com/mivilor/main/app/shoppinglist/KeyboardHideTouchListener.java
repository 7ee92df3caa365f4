/*
 * Hides the soft keyboard whenever the view is touched. A null view is skipped, and returning
 * false leaves the event unconsumed for the view's other handlers.
 */
package com.mivilor.main.app.shoppinglist;

import android.view.MotionEvent;
import android.view.View;

final class KeyboardHideTouchListener implements android.view.View.OnTouchListener {
    KeyboardHideTouchListener(ShoppingListActivity activity) {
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
