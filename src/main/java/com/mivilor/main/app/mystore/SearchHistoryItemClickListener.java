/*
 * Tap on a saved keyword: records its position as a statistic and searches again with the keyword
 * captured when the listener was built.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;

final class SearchHistoryItemClickListener implements View.OnClickListener {
    final SearchOrderHistoryActivity activity;
    final String keyword;
    final int position;

    SearchHistoryItemClickListener(SearchOrderHistoryActivity activity,
                                   int position, String keyword) {
        this.activity = activity;
        this.position = position;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View v) {
        // position is 0-based, so the first keyword is recorded as "1".
        StatsTracker.recordReviewAction(String.valueOf(this.position + 1));
        this.activity.startSearch(this.keyword);
    }
}
