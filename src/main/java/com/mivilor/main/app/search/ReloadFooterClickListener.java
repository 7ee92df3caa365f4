/*
 * Retries loading the recently browsed list from its footer and shows the loading footer in place
 * of the load-more footer.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class ReloadFooterClickListener implements android.view.View.OnClickListener {
    final SearchHistoryActivity activity;

    ReloadFooterClickListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public void onClick(View view) {
        // The load is started before the footers are swapped.
        activity.loadRecentlyBrowsed();
        activity.listView.removeFooterView(activity.loadMoreFooter);
        activity.listView.addFooterView(activity.loadingFooter);
    }
}
