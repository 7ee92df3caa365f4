/*
 * Relays list scroll callbacks to GrouponHomeListView's optional outer scrollListener. It also
 * asks the list to load more items whenever the visible range changes. Load-more runs whether or
 * not an outer listener is set.
 */
package com.mivilor.main.app.groupon.view;

import android.widget.AbsListView;

final class GrouponHomeScrollListener
  implements AbsListView.OnScrollListener
{
  final GrouponHomeListView listView;

  GrouponHomeScrollListener(GrouponHomeListView listView)
  {
    this.listView = listView;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    if (this.listView.scrollListener != null)
      this.listView.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    // Load-more receives the same first, visible and total counts that were forwarded, after the
    // outer listener has run.
    GrouponHomeListView.loadMoreIfNeeded(this.listView, firstVisibleItem, visibleItemCount, totalItemCount);
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // State changes are only forwarded; they do not trigger loading.
    if (this.listView.scrollListener != null)
      this.listView.scrollListener.onScrollStateChanged(view, scrollState);
  }
}
