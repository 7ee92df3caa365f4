package com.mivilor.main.app.baby;

import android.widget.AbsListView;

/**
 * Holds the activity so it can read and advance that activity's paging fields.
 */
final class BabyActivitiesScrollListener implements AbsListView.OnScrollListener {
	final BabyActivitiesActivity activity;

	BabyActivitiesScrollListener(BabyActivitiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// 滑动到底部时加载下一页
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			Integer currPage_ = this.activity.currPage;
			Integer totalPage_ = this.activity.totalPage;

			if (currPage_ >= totalPage_ || this.activity.loading) {
				return;
			}

			// The next page is requested; currPage takes the server's number only when it arrives,
			// so a failed page is asked for again. For example, page 1 of 3 requests page 2.
			this.activity.loadPage(this.activity.currPage + 1);
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// Do nothing.
	}
}
