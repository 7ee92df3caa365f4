/*
 * Pull-to-refresh callbacks for the view-pager fragment. a() restarts paging from the first page.
 * b() schedules a RefreshDelayTask two seconds later when refreshListView.o() returns true.
 */
package com.mivilor.main.app.groupon.oclock;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.net.client.NetworkRequester;

final class RefreshListener implements PullToRefreshBase.d<ListView> {

    final OClockViewPagerFragment fragment;

    RefreshListener(OClockViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // Any pending request for the hour-buy page path is cancelled before the adapter and page
        // counter are reset.
        NetworkRequester.cancel(RequestBuilder2.forPath("/groupon/findHourbuyGrouponMobilePage"));
        fragment.adapter.c();
        fragment.currentPage = 0;
        // loading is raised before loadPage, so PagingScrollListener sends no parallel request
        // while the first page loads.
        fragment.loading = true;

        // The loading footer is removed only when the list holds at least two footers.
        if (fragment.loadingView != null && fragment.listView.getFooterViewsCount() >= 2) {
            fragment.listView.removeFooterView(fragment.loadingView);
        }
        fragment.loadPage();
    }

    @Override
    public final void b() {
        if (fragment.refreshListView.o()) {
            // The task runs on fragment.handler after 2000 ms and reaches the fragment through
            // this listener.
            fragment.handler.postDelayed(new RefreshDelayTask(RefreshListener.this), 2000);
        }
    }
}
