/*
 * Uses the activity's list view, adapter and footer view: selecting position adapter.getCount()
 * moves to the list's end, then the footer goes below.
 */
package com.mivilor.main.comment;

/**
 * 全部评价成功后滚到列表底部，显示返回订单列表的按钮
 */
final class ScrollToBottomCallback implements AllSuccessCallback {
	final CommentListActivity activity;

	ScrollToBottomCallback(CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAllSuccess() {
		activity.listView.setSelection(activity.adapter.getCount());
		activity.listView.addFooterView(activity.footerView);
	}
}
