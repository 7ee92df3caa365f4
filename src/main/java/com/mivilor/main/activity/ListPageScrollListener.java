/*
 * Combines end-of-list paging for a ListPageActivity with ending the pull-to-refresh state.
 * Reaching the last row calls page.startQuery on the refreshable ListView when more items remain.
 * Once any scroll has begun, going idle or nearing the end calls onRefreshComplete.
 */
package com.mivilor.main.activity;

import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mivilor.main.adapter.ColumnAdapter;
import com.mivilor.main.view.PullToRefreshAdapterViewBase;

final class ListPageScrollListener implements AbsListView.OnScrollListener
{
	ListPageScrollListener(final ListPageActivity page, final PullToRefreshAdapterViewBase adapterViewBase, final BaseAdapter adapter)
	{
		this.page = page;
		refreshView = adapterViewBase;
		this.adapter = adapter;
	}
	
	public final void onScroll(final AbsListView view, final int first, final int visible, final int total)
	{
		if(first + visible == total)
		{
			int size = adapter.getCount();
			if(adapter instanceof ColumnAdapter)
			{
				final ColumnAdapter colAdapter = (ColumnAdapter)adapter;
				if(colAdapter.getColumnType() == 2)
					size *= 2;
			}
			if(size < page.totalSize && !page.isLoading)
				page.startQuery((ListView)refreshView.getRefreshableView(), adapter);
		}
		// This fires one row before the end: first 10 plus visible 9 gives 19, which meets total
		// 20 minus 1.
		if(visible + first >= total - 1 && scrolling)
			refreshView.onRefreshComplete();
	}
	
	public final void onScrollStateChanged(final AbsListView view, final int state)
	{
		switch(state)
		{
		// Any state other than 0 (idle) sets the flag that both refresh-complete checks need.
		default:
			scrolling = true;
			break;
		case 0:
			if(scrolling)
				refreshView.onRefreshComplete();
			break;
		}
	}
	
	final ListPageActivity page;
	final PullToRefreshAdapterViewBase refreshView;
	final BaseAdapter adapter;
	private boolean scrolling;
}
