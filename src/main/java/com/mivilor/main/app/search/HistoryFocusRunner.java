/*
 * Runnable that puts focus on the history screen's search box, moves the cursor to the end of its
 * text, and asks the activity's InputMethodManager to show the keyboard for it.
 */
package com.mivilor.main.app.search;

final class HistoryFocusRunner implements Runnable {
    final SearchHistoryActivity activity;

    HistoryFocusRunner(final SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.searchEditText.requestFocus();
        activity.searchEditText.setSelection(activity.searchEditText.getText().length());
        activity.inputMethodManager.showSoftInput(activity.searchEditText, 2);
    }    
}
