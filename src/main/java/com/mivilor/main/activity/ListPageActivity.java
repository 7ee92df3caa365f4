/*
 * Adds paged list loading on top of the cart activity. setUpListView attaches the adapter and a
 * scroll listener. startQuery works out the next page number, sets isLoading and calls loadData,
 * which subclasses override to fetch that page. When the data arrives, refreshListView clears
 * isLoading, hides the progress dialog and updates totalSize and currentPage. It keeps the footer
 * loading view only while more items remain, and the footer, page counters and loading flag are
 * the state these calls share.
 */
package com.mivilor.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.adapter.ColumnListAdapter;
import com.mivilor.main.view.PullToRefreshAdapterViewBase;
import com.prinevo.mobile.vo.core.Page;

import java.util.List;

public class ListPageActivity extends CartInfoActivity
{
    protected Context listPageContext;
    public int pageSize = 10;
    /**
     * Total item count from the last refresh; compared against the items shown to decide whether
     * the footer stays.
     */
    public int totalSize = 0;
    /**
     * Last page loaded; 0 means nothing has been loaded yet, so the next request is page 1.
     */
    public int currentPage = 0;
    /**
     * True from startQuery until refreshListView runs; public so other classes can check whether a
     * load is in progress.
     */
    public boolean isLoading = false;
    private final int touchSlop = 5;
    /**
     * If set before setUpListView, it is used as the footer in place of the inflated
     * groupon_progressbar layout.
     */
    private LinearLayout customFootLoadingView = null;//自定义footer
    public LinearLayout footLoadingView;

    private void seListOnScrollListener(ListView listView, final BaseAdapter adapter)
    {
        listView.setOnScrollListener(new ListPageLoadMoreListener(this, adapter, listView));
    }

    @Override
    public void finish()
    {
        // Drops the self-reference so it is not held after the activity finishes.
        this.listPageContext = null;
        super.finish();
    }

    public void loadData(int currentPage)
    {
        // The default only logs; subclasses override it to fetch the requested page and then call
        // refreshListView.
        Log.w("Main", "loadData should be overrided");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.listPageContext = this;
    }

    public void refreshListView(ExpandableListView listView, BaseExpandableListAdapter adapter, List<?> items)
    {
        this.isLoading = false;
        cancelProgress();
        if (items != null)
        {
            this.totalSize = items.size();
            this.currentPage = 1;
            // Because currentPage was just set to 1, the footer is added whenever the list has no
            // footer yet.
            if ((this.currentPage == 1) && (listView.getFooterViewsCount() == 0))
                listView.addFooterView(this.footLoadingView, null, false);

            // The footer is removed once the adapter has as many groups as there are items, or
            // when the list is empty.
            if ((adapter.getGroupCount() >= this.totalSize) || (this.totalSize == 0))
            listView.removeFooterView(this.footLoadingView);
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshListView(ListView listView, BaseAdapter adapter, Page data)
    {
        this.isLoading = false;
        cancelProgress();
        if (data != null)
        {
            this.totalSize = data.getTotalSize();
            this.currentPage = data.getCurrentPage();
            if ((this.currentPage == 1) && (listView.getFooterViewsCount() == 0))
                listView.addFooterView(this.footLoadingView, null, false);

            int columnCount = adapter.getCount();
            // A two-column adapter shows two items per row, so the row count is doubled before
            // comparing. With totalSize 12, 5 rows give 10 and the footer stays; 6 rows give 12
            // and the footer is removed.
            if (adapter instanceof ColumnListAdapter && ((ColumnListAdapter)adapter).getColumnCount() == 2)
                columnCount = columnCount * 2;
            if ((columnCount >= this.totalSize) || (this.totalSize == 0))
            listView.removeFooterView(this.footLoadingView);
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshListView(ListView listView, BaseAdapter adapter, List<?> items)
    {
        this.isLoading = false;
        cancelProgress();
        if (items != null)
        {
            // A plain list is treated as one complete page, so currentPage becomes 1 and totalSize
            // becomes its length.
            this.totalSize = items.size();
            this.currentPage = 1;
            if ((this.currentPage == 1) && (listView.getFooterViewsCount() == 0))
                listView.addFooterView(this.footLoadingView, null, false);

            int columnCount = adapter.getCount();
            if (adapter instanceof ColumnListAdapter && ((ColumnListAdapter)adapter).getColumnCount() == 2)
                columnCount = columnCount * 2;
            if ((columnCount >= this.totalSize) || (this.totalSize == 0))
            listView.removeFooterView(this.footLoadingView);
            adapter.notifyDataSetChanged();
        }
    }

    public void seListOnScrollListener(PullToRefreshAdapterViewBase<ListView> listView, BaseAdapter adapter)
    {
        listView.setOnScrollListener(new ListPageScrollListener(this, listView, adapter));
    }

    public void setCustomFootLoadingView(LinearLayout linearLayout){
        this.customFootLoadingView = linearLayout;
    }

    public void setUpListView(ListView listView, BaseAdapter adapter)
    {
        // The footer is created once and reused on later calls.
        if (this.footLoadingView == null)
            if (customFootLoadingView == null) {
                this.footLoadingView = ((LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null));
            }else{
                this.footLoadingView = customFootLoadingView;

            }
        // Adding the footer before setAdapter lets the ListView wrap the adapter with footer
        // support. The footer is then removed until a refresh shows that more pages remain.
        listView.addFooterView(this.footLoadingView, null, false);
        listView.setAdapter(adapter);
        listView.removeFooterView(this.footLoadingView);
        seListOnScrollListener(listView, adapter);
    }

    public void setUpListView(PullToRefreshAdapterViewBase<ListView> listView, BaseAdapter adapter)
    {
        // Unlike the plain ListView form, this always replaces footLoadingView.
        if (customFootLoadingView == null){
            this.footLoadingView = ((LinearLayout)LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null));
        }else{
            this.footLoadingView = customFootLoadingView;

        }
        ListView listview = listView.getRefreshableView();
        listview.addFooterView(this.footLoadingView, null, false);
        listview.setAdapter(adapter);
        listview.removeFooterView(this.footLoadingView);
        // Touch handling goes on the inner ListView, while the scroll listener is set on the
        // pull-to-refresh wrapper.
        listview.setOnTouchListener(new ListPageTouchListener(this, listView, listview));

        seListOnScrollListener(listView, adapter);
    }

    public void startQuery(ExpandableListView listView, BaseExpandableListAdapter adapter)
    {
        // An empty adapter resets paging so the query starts again at page 1.
        if (adapter.getGroupCount() == 0)
        {
            this.currentPage = 0;
            this.totalSize = 0;
        }
        // The next page is one past the last loaded: after page 2, loadData(3) is called.
        int curPage = this.currentPage + 1;
        this.isLoading = true;
        loadData(curPage);
    }

    public void startQuery(ListView listView, BaseAdapter adapter)
    {
        if (adapter.getCount() == 0)
        {
            this.currentPage = 0;
            this.totalSize = 0;
            // The footer is hidden while the list is empty; refreshListView adds it back when
            // needed.
            listView.removeFooterView(this.footLoadingView);
        }
        int curPage = this.currentPage + 1;
        this.isLoading = true;
        loadData(curPage);
    }
}
