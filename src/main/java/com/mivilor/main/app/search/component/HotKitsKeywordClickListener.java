/*
 * Handles a tap on a hot kit. It records the tapped position with the tracker and opens a search
 * result for that keyword.
 */
package com.mivilor.main.app.search.component;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.view.KitsLinearLayout;

final class HotKitsKeywordClickListener implements KitsLinearLayout.OnKeywordClickListener {
    final HotKitsController owner;

    HotKitsKeywordClickListener(HotKitsController owner) {
        this.owner = owner;
    }

    @Override
    public final void onKeywordClick(String keyword, int idx) {
        // idx is zero-based, so the first kit is recorded as 1.
        SearchTracker.putFiveInt(idx + 1);
        this.owner.activity.openSearchResult(keyword, true);
    }
}
