/*
 * Touch listener that logs each touched view and hides the soft keyboard when the touch is on the
 * activity's list view.
 */
package com.mivilor.main.app.search;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.logging.Logger;

final class TouchHideKeyboardListener implements View.OnTouchListener {
    final SearchHistoryActivity activity;

    TouchHideKeyboardListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        Logger.debug((new StringBuilder("touch View:")).append(view).toString());
        // Touches on any other view are only logged.
        if (view == activity.listView) {
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Returning false leaves the touch for the view to handle, so the list still scrolls.
        return false;
    }
}
