/*
 * Wraps a pull-to-refresh list for paged groupon content, with one reusable loading footer and an
 * isLoading flag so that only one page request runs at a time. loadMoreIfNeeded takes scroll
 * positions and calls the LoadMoreListener when the last row shows and the adapter reports more
 * pages. updateData, resetLoading or reset must follow a request to clear the flag; updateData
 * also appends the page and re-adds the footer while more remain. reset clears the flag, the
 * footer and the adapter's data for a fresh start.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.paging.listview.LoadingView;
import com.mivilor.main.app.groupon.GrouponHomeAdapter;
import com.mivilor.main.core.util.CollectionUtil;

import java.util.List;

public class GrouponHomeListView extends PullToRefreshListView {
    private Context context;
    LoadingView footerLoadingView;
    ListView listView;
    AbsListView.OnScrollListener scrollListener;
    boolean isLoading;
    LoadMoreListener loadMoreListener;

    public GrouponHomeListView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public GrouponHomeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        isLoading = false;
        footerLoadingView = new LoadingView(context);
        // The cast requires the inner view to be a ListView; every footer, header and selection
        // call below goes through this reference.
        listView = (ListView) j();
        listView.setFooterDividersEnabled(false);
        // 设置PullRefreshListView下拉时的文字
        h().b("努力加载中...");
        h().c("松开即可刷新...");
        h().a("下拉可以刷新...");
    }

    /**
     * Expects any set adapter to be a HeaderViewListAdapter, the wrapper ListView installs when
     * headers or footers exist as the adapter is set; otherwise the cast throws. Returns null when
     * no adapter is set or the wrapped adapter is not a GrouponHomeAdapter.
     */
    final GrouponHomeAdapter getGrouponAdapter() {
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter != null && adapter instanceof GrouponHomeAdapter ?
                ((GrouponHomeAdapter) adapter) : null;
    }

    // Requests the next page once the last item becomes visible, or drops the footer when nothing is left
    static void loadMoreIfNeeded(GrouponHomeListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires only when the visible range reaches the item count and no request is in flight,
        // e.g. first 6 + visible 4 == total 10. Nothing happens with zero items or no listener.
        // totalItemCount includes header and footer rows.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
                && !view.isLoading && view.loadMoreListener != null) {
            GrouponHomeAdapter adapter = view.getGrouponAdapter();
            if (adapter != null && adapter.hasMore(adapter.getLayoutType())) {
                // Set before calling out, so scroll events during the request cannot fire it
                // again.
                view.isLoading = true;
                view.loadMoreListener.onLoadMore();
            } else if (view.listView.getFooterViewsCount() > 0) {
                view.removeFooter(view.footerLoadingView);
            }
        }
    }

    final void removeFooter(View footer) {
        listView.removeFooterView(footer);
    }

    public final void scrollToTop() {
        listView.setSelection(0);
    }

    public final void resetLoading() {
        isLoading = false;
    }

    @Override
    public final void a(ListAdapter adapter) {
        // The footer is attached only for the superclass call and removed right after; the count
        // check avoids adding a second one when one is already attached.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footerLoadingView);
        }
        super.a(adapter);
        listView.removeFooterView(footerLoadingView);
    }

    public final void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        // Each call installs a fresh GrouponHomeScrollListener built on this view.
        super.a(new GrouponHomeScrollListener(this));
    }

    public final void updateData(List<?> objects, long keepTime, int pageCount) {
        // Cleared even for an empty page, so the next scroll to the end can request again.
        isLoading = false;
        if (CollectionUtil.isNotEmpty(objects)) {
            GrouponHomeAdapter adapter = getGrouponAdapter();
            if (adapter != null) {
                adapter.addData(objects, keepTime, pageCount);
            }

            // 之前没有footer
            if (adapter != null && adapter.hasMore(pageCount)
                    && listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerLoadingView);
            }
        }
    }

    public final void addHeader(View header) {
        listView.addHeaderView(header);
    }

    public final void setCustomScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException ignored) {
            // index errors while drawing are swallowed
        }
    }

    public final void reset() {
        // Order is flag, footer, then adapter data; with no groupon adapter only the flag and
        // footer are reset.
        isLoading = false;
        if (listView.getFooterViewsCount() > 0) {
            removeFooter(footerLoadingView);
        }
        GrouponHomeAdapter aptr = getGrouponAdapter();
        if (aptr != null) {
            aptr.clearData();
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

}
