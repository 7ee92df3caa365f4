/*
 * Scroll listener for the fragment's list that asks for the next page once the last row is visible
 * and more items remain. It attaches the loading footer and raises endReached before calling
 * loadNextEndTimePage, so later scroll callbacks at the bottom send no second request while the
 * flag stays true.
 */
package com.mivilor.main.app.groupon.oclock;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final OClockBuyFragment fragment;

    LoadMoreScrollListener(OClockBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // The totalItemCount > 0 test keeps an empty list, where 0 + 0 == 0, from counting as the
        // bottom.
        if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {

            // Ten items per page, so currentPage 3 with totalCount 35 loads more (30 < 35), but 30
            // does not.
            if (fragment.currentPage * 10 < fragment.totalCount) {
                // 如果列表当前已经是列表底部，且还有更多数据
                if(!fragment.endReached){
                    fragment.listView.addFooterView(fragment.loadingView);
                    fragment.endReached = true;
                    fragment.loadNextEndTimePage();
                }
            }
        }
    }
}
