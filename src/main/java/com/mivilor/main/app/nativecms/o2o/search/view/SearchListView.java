/*
 * ListView that asks a listener for more items when scrolled to its end and shows a LoadingView
 * footer while loading. SearchListScrollListener shares its package-private flags and
 * touchListener. loadMoreEnabled starts false, so nothing loads until setLoadMoreEnabled(true).
 */
package com.mivilor.main.app.nativecms.o2o.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.paging.listview.LoadingView;
import com.mivilor.main.app.nativecms.o2o.search.adapter.SearchAdapter;

public class SearchListView extends ListView {


    OnLoadMoreListener loadMoreListener;

    boolean loadMoreEnabled;

    boolean loading;

    private LoadingView footerView;
    ItemDragTouchListener touchListener;

    public SearchListView(Context context) {
        super(context);
        initViews();
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SearchListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        loading = false;
        loadMoreEnabled = false;
        footerView = new LoadingView(getContext());
    }

    /**
     * Clears loading, removes the footer and clears the wrapped SearchAdapter; a non-null adapter
     * must be a HeaderViewListAdapter or the cast throws.
     */
    public final void onLoadComplete() {
        loading = false;
        if (getFooterViewsCount() > 0) {
            removeFooterView(footerView);
        }

        ListAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        SearchAdapter searchAdapter = adapter instanceof SearchAdapter ? (SearchAdapter) adapter : null;
        if (searchAdapter != null)
            searchAdapter.clear();
    }

    /**
     * Installs the scroll listener that drives loading, replacing any listener set earlier through
     * setOnScrollListener.
     */
    public final void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
        super.setOnScrollListener(new SearchListScrollListener(this));
    }

    /**
     * Also keeps the reference so the scroll listener can switch overscroll on and off.
     */
    public final void setOnItemTouchListener(ItemDragTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);
        this.touchListener = onTouchListener;
    }

    public final void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }


    /**
     * Adds the footer at most once and clears loading.
     */
    public final void showFooter() {
        loading = false;

        if (getFooterViewsCount() == 0) {
            addFooterView(footerView);
        }
    }


    public final void hideFooter() {
        if (getFooterViewsCount() > 0) {
            removeFooterView(footerView);
        }
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
