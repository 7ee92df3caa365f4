package com.mivilor.main.product;

import android.widget.AbsListView;

/**
 * Asks for the next page of comments when the list stops at its last row and more remain.
 */
final class CommentScrollListener implements AbsListView.OnScrollListener {

	final ProductCommentActivity activity;

	CommentScrollListener(ProductCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1
				&& !activity.isLoading && activity.comments.size() < activity.totalSize) {
			activity.loadComments();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
