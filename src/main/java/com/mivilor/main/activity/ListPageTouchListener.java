/*
 * Watches vertical finger movement on a ListPageActivity list and reports its direction to
 * activities that implement IndexCallback, except while the pull-to-refresh view is refreshing.
 * Each move event is compared with the previous raw Y, and the first move of a gesture only
 * records a position.
 */
package com.mivilor.main.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.IndexCallback;
import com.mivilor.main.view.PullToRefreshAdapterViewBase;

final class ListPageTouchListener implements View.OnTouchListener
{
	ListPageTouchListener(final ListPageActivity activity, final PullToRefreshAdapterViewBase refreshView, final ListView listView)
	{
		lastRawY = -1F;
		this.activity = activity;
		this.refreshView = refreshView;
		this.listView = listView;
	}
	
	public final boolean onTouch(final View view, final MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_MOVE)
		{
			if((activity instanceof IndexCallback) && refreshView != null && !refreshView.isRefreshing())
			{
				if(lastRawY >= 0F)
				{
					// Moves of 5 pixels or less are ignored. A downward move of 8 with the list
					// past row 0 sends onIndex(0); an upward move sends 1 past row 0, or 2 at row
					// 0.
					final float dy = event.getRawY() - lastRawY;
					if(dy > 5F)
					{
						if(listView.getFirstVisiblePosition() > 0)
							((IndexCallback)activity).onIndex(0);
					} else
					if(dy < -5F)
						if(listView.getFirstVisiblePosition() > 0)
							((IndexCallback)activity).onIndex(1);
						else
						if(listView.getFirstVisiblePosition() == 0)
							((IndexCallback)activity).onIndex(2);
				}
				lastRawY = event.getRawY();
			}
		}
		// Resetting to -1 keeps the next gesture from measuring against this one's last position.
		if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
			lastRawY = -1F;
		// Returning false leaves the event to the list's own scrolling.
		return false;
	}
	
	final ListPageActivity activity;
	final PullToRefreshAdapterViewBase refreshView;
	final ListView listView;
	private float lastRawY;
}
