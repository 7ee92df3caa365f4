/*
 * Loads the next page of a ListPageActivity once the list is scrolled to its last row, but only
 * while fewer items are shown than page.totalSize and no query is running.
 */
package com.mivilor.main.activity;

import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mivilor.main.adapter.ColumnAdapter;

final class ListPageLoadMoreListener implements AbsListView.OnScrollListener
{
	ListPageLoadMoreListener(final ListPageActivity page, final BaseAdapter adapter, final ListView listView)
	{
		this.page = page;
		this.adapter = adapter;
		this.listView = listView;
	}
	
	public final void onScroll(final AbsListView view, final int first, final int visible, final int total)
	{
		if(first + visible == total)
		{
			int size = adapter.getCount();
			if(adapter instanceof ColumnAdapter)
			{
				final ColumnAdapter colAdapter = (ColumnAdapter)adapter;
				// In a two-column ColumnAdapter each row holds two items, so 15 rows count as 30
				// against totalSize.
				if(colAdapter.getColumnType() == 2)
					size *= 2;
			}
			if(size < page.totalSize && !page.isLoading)
				page.startQuery(listView, adapter);
		}
	}
	
	public final void onScrollStateChanged(final AbsListView view, final int state)
	{
	}
	
	final ListPageActivity page;
	final BaseAdapter adapter;
	final ListView listView;
}
