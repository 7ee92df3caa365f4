/*
 * Handles a click on the bought-products footer: swaps the load-more footer for the loading footer
 * and starts loading more bought products.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class HistoryFooterClickListener implements android.view.View.OnClickListener {
    final SearchHistoryActivity activity;

    HistoryFooterClickListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public void onClick(View view) {
        // The loading footer is made unclickable before it is added to the list.
        activity.loadingFooter.setClickable(false);
        activity.listView.removeFooterView(activity.loadMoreFooter);
        activity.listView.addFooterView(activity.loadingFooter);
        activity.loadBoughtProducts();
    }
}
