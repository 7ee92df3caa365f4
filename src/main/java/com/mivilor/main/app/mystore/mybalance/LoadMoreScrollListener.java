/*
 * Starts a load-more request when a scroll stops with the last row of the balance list visible. It
 * reads and sets loading flags shared with MyBalanceFragment, and those flags keep one request at
 * a time.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final MyBalanceFragment fragment;

	LoadMoreScrollListener(MyBalanceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		// Value 0 is AbsListView's idle state. Loading starts only when fewer logs are loaded than
		// the total, a footer is present, the last item is visible, and no load is running.
		case 0:
			if (fragment.accountLogs.size() < fragment.totalCount
					&& fragment.balanceListView.getFooterViewsCount() > 0
					&& view.getLastVisiblePosition() == view.getCount() - 1
					&& !fragment.loading) {
				// The flag is set before togglePopup, so a second idle event cannot start a
				// duplicate load.
				fragment.loading = true;
				fragment.loadingMore = true;
				fragment.togglePopup();
			}
			break;
		}
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
