package com.mivilor.main.app.groupon.oclock;

import android.widget.AbsListView;

/**
 * Loads the brand's next page when the list reaches its end and more pages exist. The page last
 * asked for is remembered, so the scroll callbacks that follow do not ask for it again.
 */
final class BrandBuyScrollListener implements AbsListView.OnScrollListener {

    final OClockBrandBuyActivity activity;

    private int requestedPage = -1;

    BrandBuyScrollListener(OClockBrandBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (activity.brandBuyAdapter.b()) {
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
                    && requestedPage != activity.pageNo + 1) {
                requestedPage = activity.pageNo + 1;
                activity.pageNo = requestedPage;
                activity.loadBrandProducts();
            }
        } else if (activity.listView.getFooterViewsCount() >= 2) {
            activity.listView.removeFooterView(activity.loadingView);
        }
    }
}
