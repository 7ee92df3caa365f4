/*
 * Touch listener that hides the soft keyboard on every touch of the view it is attached to.
 */
package com.mivilor.main.app.search;

import android.view.MotionEvent;
import android.view.View;

final class HideKeyboardTouchListener implements android.view.View.OnTouchListener {
    final SearchHistoryActivity activity;

    HideKeyboardTouchListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning false leaves the touch unconsumed, so the view still handles the event
        // normally.
        return false;
    }
}
