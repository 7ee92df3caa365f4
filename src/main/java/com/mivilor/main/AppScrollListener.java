/*
 * Drives paging for the app list: on each scroll callback it checks that the last item is visible,
 * that fewer apps are held than the server total, and that no load is running, and only then asks
 * the activity for the next page.
 */
package com.mivilor.main;

import android.widget.AbsListView;

final class AppScrollListener implements AbsListView.OnScrollListener {
    final BoutiqueAppsActivity activity;

    AppScrollListener(final BoutiqueAppsActivity boutiqueAppsActivity) {
        this.activity = boutiqueAppsActivity;
    }


    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
            final int totalItemCount) {
        // 滚动到底部且还有未加载的数据时加载下一页
        if (firstVisibleItem + visibleItemCount == totalItemCount && activity.qualityApps.size() < activity.totalSize
                && !activity.loading) {
            // The flag is set before the request so repeated onScroll calls at the bottom start no
            // duplicate load; until the activity clears it, no further page is requested.
            activity.loading = true;
            activity.loadNextPage();
        }
    }
}
