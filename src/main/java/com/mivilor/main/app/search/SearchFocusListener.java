/*
 * Sends a search tracking event each time the watched view gains focus. Losing focus sends
 * nothing.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;

final class SearchFocusListener implements View.OnFocusChangeListener {

    final SearchPromotionNewFragment fragment;

    SearchFocusListener(SearchPromotionNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            SearchTracker.trackProductBlock(1, false, "6", "1");
        }
    }
}
