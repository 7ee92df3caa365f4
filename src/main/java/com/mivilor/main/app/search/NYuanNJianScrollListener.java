/*
 * Requests the next page once scrolling comes to rest with the last row visible. Three more
 * conditions must hold: fewer items are loaded than totalCount, the list has a footer and no load
 * is running. prepareNextPage is called on the fragment before loadNextPage. The touch-scroll and
 * fling states do nothing.
 */
package com.mivilor.main.app.search;

import android.widget.AbsListView;

final class NYuanNJianScrollListener implements AbsListView.OnScrollListener {

    final NYuanNJianFragment fragment;

    NYuanNJianScrollListener(NYuanNJianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_IDLE:
                // Because the check runs only when the list is idle, a fling that reaches the
                // bottom loads only once it stops.
                if (fragment.itemList.size() < fragment.totalCount) {
                    if (fragment.listView.getFooterViewsCount() > 0) {
                        // getCount includes header and footer rows, so the last position is the
                        // footer row.
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            if (!fragment.loading) {
                                NYuanNJianFragment.prepareNextPage(fragment);
                                fragment.loadNextPage();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
