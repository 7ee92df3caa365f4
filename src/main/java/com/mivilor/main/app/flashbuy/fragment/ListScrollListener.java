package com.mivilor.main.app.flashbuy.fragment;

import android.widget.AbsListView;
import android.widget.ListView;

final class ListScrollListener implements AbsListView.OnScrollListener {
    private boolean scrolling;
    final FlashBuyProductListFragment listFragment;
    final ListView listView;

    ListScrollListener(FlashBuyProductListFragment fragment,ListView listView) {
        this.listFragment = fragment;
        this.listView = listView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll callback. The float button shows only while neither overlay is
        // visible.
        if(!listFragment.overlayView.isShown() && !listFragment.secondOverlayView.isShown()) {
            listFragment.showFloatButton();
        } else {
            listFragment.hideFloatButton();
        }

        // When the last row is visible, the next page loads while (pageIndex - 1) * pageSize <
        // totalCount. For example, page 3 with size 20 continues while totalCount exceeds 40.
        // Otherwise the footer is removed.
        if(firstVisibleItem + visibleItemCount == totalItemCount) {
            if((listFragment.pageIndex - 1) * listFragment.pageSize < listFragment.totalCount) {
                // onScroll fires repeatedly while the end stays visible, so isLoading keeps it
                // from starting another load.
                if(!listFragment.isLoading) {
                    FlashBuyProductListFragment.increasePageIndex(listFragment);
                    listFragment.loadProducts();
                }
            } else {
                listView.removeFooterView(listFragment.footerView);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state other than idle or fling (a touch scroll) sets scrolling. A fling hides the
        // float button only while the first overlay is shown.
        switch(scrollState) {
        default:
            scrolling = true;
            break;
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            if(scrolling) {
                ;
            }
            break;
        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            if(listFragment.overlayView.isShown()) {
                listFragment.hideFloatButton();
            }
        }

    }
}
