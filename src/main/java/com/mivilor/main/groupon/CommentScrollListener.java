package com.mivilor.main.groupon;

import android.widget.AbsListView;

/**
 * Reaching the end of the comment list fetches the next page while more remain and none is on its
 * way.
 */
final class CommentScrollListener implements AbsListView.OnScrollListener {

    final GrouponCommentActivity activity;

    CommentScrollListener(GrouponCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && !activity.loading && activity.experiences.size() < activity.totalCount) {
            activity.loadComments();
        }
    }
}
