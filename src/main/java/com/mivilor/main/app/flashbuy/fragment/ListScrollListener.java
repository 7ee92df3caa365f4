/*
 * Scroll listener for the product list that toggles the sticky sort bar and loads more pages. The
 * sticky bar shows only while neither the title header nor the sort header is on screen. Reaching
 * the last row requests the next page, and the fragment's isLoading flag blocks repeat requests
 * until it is cleared.
 */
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
        if(!listFragment.titleHeaderView.isShown() && !listFragment.sortHeaderView.isShown()) {
            listFragment.showStickySort();
        } else {
            listFragment.hideStickySort();
        }

        // When the last row is visible, the next page loads while (currentPage - 1) * pageSize <
        // totalSize. For example, page 3 with size 20 continues while totalSize exceeds 40.
        // Otherwise the footer is removed.
        if(firstVisibleItem + visibleItemCount == totalItemCount) {
            if((listFragment.currentPage - 1) * listFragment.pageSize < listFragment.totalSize) {
                if(!listFragment.isLoading) {
                    // The flag is set before the request, so scroll callbacks during the load
                    // cannot start a second request.
                    listFragment.isLoading = true;
                    listFragment.requestProductList();
                }
            } else {
                listView.removeFooterView(listFragment.footerView);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch scrolling falls to the default branch and sets the scrolling flag. A fling hides
        // the sticky bar while the title header is visible.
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
            if(listFragment.titleHeaderView.isShown()) {
                listFragment.hideStickySort();
            }
        }

    }
}
