/*
 * Requests the next page of account logs for MyBalanceFragment when the list comes to rest with
 * its last row visible. It only does so while records remain, the loading footer is attached and
 * no request is in flight.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.widget.AbsListView;

final class BalanceScrollListener implements AbsListView.OnScrollListener {

	final MyBalanceFragment fragment;

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case 0: // SCROLL_STATE_IDLE
			{
				if(fragment.accountLogs.size() < fragment.totalCount && fragment.balanceListView.getFooterViewsCount() > 0) {
					// The list's count includes the footer, so this holds once the loading footer
					// row is on screen.
					if (view.getLastVisiblePosition() == view.getCount() - 1 && fragment.loading == false) {
						// Setting loading blocks further requests until handleMessage clears it,
						// and loadingMore makes that reply append instead of replace.
						fragment.loading = true;
						fragment.loadingMore = true;
						fragment.togglePopup();
					}
				}
			}
			break;
		}
	}

	BalanceScrollListener(MyBalanceFragment myBalanceFragment) {
		super();
		fragment = myBalanceFragment;
	}
}
