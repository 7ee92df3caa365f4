/*
 * Loads the next page of the points list when the user scrolls to the end and more records remain.
 */
package com.mivilor.main.app.mystore;

final class PointsListScrollListener implements android.widget.AbsListView.OnScrollListener {
    final com.mivilor.main.app.mystore.MyPointsListFragment fragment;

    PointsListScrollListener(com.mivilor.main.app.mystore.MyPointsListFragment myPointListFragment) {
        this.fragment = myPointListFragment;
    }

    @Override
    public final void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A load needs three things: fewer items than totalNum, the last row in view, and no load
        // running. For example, with 20 of 35 loaded and rows 15 to 19 visible out of 20, 15+5 >=
        // 20 starts a load.
        if (fragment.dataList.size() < fragment.totalNum && firstVisibleItem + visibleItemCount >= totalItemCount && !fragment.loading) {
            if (com.mivilor.main.core.util.NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
                fragment.loadData();
            } else {
                // The footer count check keeps the disconnect footer from being added again on
                // every scroll event while offline.
                if (fragment.listView.getFooterViewsCount() == 0) {
                    fragment.listView.addFooterView(fragment.disconnectFooter);
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
    }
}
