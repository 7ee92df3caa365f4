/*
 * Fetches the next page of comments when the list is scrolled to its last row, unless every
 * comment is already loaded or a load is running.
 */
package com.mivilor.main.app.comment;

import android.widget.AbsListView;

import com.mivilor.main.core.log.Logger;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final CommentListFragment fragment;

    // 加载更多中的滚动监听
    LoadMoreScrollListener(CommentListFragment commentlistfragment) {
        fragment = commentlistfragment;
    }
    
    // 滚动状态变化时不做任何操作
    @Override
    public final void onScrollStateChanged(AbsListView view, int i) {
    }
    
    // 滚动中
    @Override
    public final void onScroll(AbsListView view, int i, int j, int k) {
        // 已加载的条数不小于总数时不再加载
        if (k - fragment.commentListView.getFooterViewsCount() - fragment.commentListView.getHeaderViewsCount() >= fragment.totalCount) {
            // k counts header and footer rows too, so they are taken off before the comparison
            // with totalCount.
            return;
        }
        
        // 未滚动到底部
        if (i + j != k) {
            // The first visible index plus the visible count equals the total only when the last
            // row is on screen, e.g. 12 + 8 = 20.
            return;
        }
        if (fragment.isLoading) {
            return;
        } else {
            if (fragment.isLoading) {
                return;
            }
            CommentListFragment.access$4500(fragment);
            Logger.debug("取数据", "onScroll");
            // 加载下一页数据
            fragment.requestComments();
            return;
        }
    }
}
