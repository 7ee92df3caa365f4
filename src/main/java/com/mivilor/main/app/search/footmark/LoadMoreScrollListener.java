package com.mivilor.main.app.search.footmark;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final FootPrintActivity activity;
	private boolean atListBottom;

	LoadMoreScrollListener(FootPrintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView paramAbsListView,
			int paramInt1, int paramInt2, int paramInt3) {
		// True only when the last item is visible; an empty list never counts as the bottom.
		atListBottom = paramInt3 > 0 && paramInt1 + paramInt2 == paramInt3;
	}

	@Override
	public final void onScrollStateChanged(
			AbsListView paramAbsListView, int paramInt) {
		// Loads more only once scrolling is idle (state 0) and the list still has a footer.
		if ((paramInt == 0) && atListBottom && activity.buyedListView.getFooterViewsCount() != 0)
			activity.loadBuyedProducts();
	}

}
