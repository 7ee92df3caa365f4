/*
 * Click handler for the search history screen. It records a SearchTracker event, then starts the
 * login URL intent that the activity builds, with "search" as the source.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.core.app.AppContext;

final class HistoryClickListener implements View.OnClickListener {
    final SearchHistoryActivity activity;

    HistoryClickListener(final SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The tracker call runs first, so the event is recorded even if starting the activity
        // throws.
        SearchTracker.putEightOne();
        Intent urlIntent = activity.getUrlIntent("yhd://login", "search", null);
        AppContext.startActivity(activity, urlIntent);
    }
}
