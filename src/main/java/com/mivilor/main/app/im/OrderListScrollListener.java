/*
 * Asks the order list activity to load more orders when scrolling stops with the last row of the
 * list in view.
 */
package com.mivilor.main.app.im;

import android.widget.AbsListView;

final class OrderListScrollListener implements AbsListView.OnScrollListener {
	
	final OrderListActivity activity;
	
	OrderListScrollListener(final OrderListActivity orderListActivity) {
		this.activity = orderListActivity;
	}
	
	private int lastVisibleItem;
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index of the last visible row; for example, first row 10 with 6 rows visible gives 15.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 0 is the idle state, and ListView.getCount includes header and footer rows, so
        // this matches only when the very last row is visible.
        if (scrollState == 0 && lastVisibleItem == this.activity.listView.getCount() - 1) {
            this.activity.loadOrders();
        }
	}

}
