/*
 * Scroll listener that loads the next page of comments once the last row comes into view, but only
 * while fewer data rows are loaded than the fragment's totalCount and no load is already running.
 */
package com.mivilor.main.app.comment;

import android.widget.AbsListView;

import com.mivilor.main.core.logging.Logger;

/**
 * 評價滑动监听器
 *
 */
final class CommentListScrollListener implements AbsListView.OnScrollListener {
    final CommentListFragment fragment;

    CommentListScrollListener(CommentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int index, int count, int total) {
        // Data rows are the total minus headers and footers; for example, a total of 22 with one
        // header and one footer means 20 loaded, so loading goes on only while totalCount is above
        // 20. This braceless if governs the whole block below.
        if (total - fragment.listView.getFooterViewsCount() - fragment.listView.getHeaderViewsCount() < fragment.totalCount)
        if (index + count == total) {
            if (!fragment.loading) {
                if (!fragment.loading) {
                    fragment.showProgress();
                    Logger.log("取数据", "onScroll");
                    fragment.loadComments();
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
