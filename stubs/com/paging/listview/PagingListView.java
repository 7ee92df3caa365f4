package com.paging.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Stand-in for the paging list view library's PagingListView: a ListView that calls its load-more
 * listener when the user scrolls to the last row while its adapter ({@link a}) has more pages and
 * no page is loading; a(totalPages, items) hands it each loaded page. The scroll listener that
 * callers set is still called.
 */
public class PagingListView extends ListView {

    /** The load-more callback under the name another version of the library gives it. */
    public interface a extends c {
    }

    private boolean isLoading;
    private c pagingListener;
    private OnScrollListener userScrollListener;
    private ListAdapter pagingAdapter;

    public PagingListView(Context context) {
        super(context);
        init();
    }

    public PagingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                            totalItemCount);
                }
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && !isLoading && b() && pagingListener != null) {
                    isLoading = true;
                    pagingListener.a();
                }
            }
        });
    }

    /** Sets the load-more listener. */
    public void a(c listener) {
        pagingListener = listener;
    }

    /** Hands over one loaded page and the total page count; loading ends. */
    @SuppressWarnings("unchecked")
    public void a(int totalPages, List<? extends Object> items) {
        isLoading = false;
        com.paging.listview.a<Object> adapter = pagingAdapter();
        if (adapter != null) {
            adapter.a(totalPages, (List<Object>) items);
        }
    }

    /** Whether more pages remain, as the adapter counts them. */
    public boolean b() {
        com.paging.listview.a<Object> adapter = pagingAdapter();
        return adapter != null && adapter.b();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pagingAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        userScrollListener = listener;
    }

    @SuppressWarnings("unchecked")
    private com.paging.listview.a<Object> pagingAdapter() {
        ListAdapter adapter = pagingAdapter;
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof com.paging.listview.a ? (com.paging.listview.a<Object>) adapter : null;
    }
}
