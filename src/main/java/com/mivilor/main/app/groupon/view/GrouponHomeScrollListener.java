package com.mivilor.main.app.groupon.view;

import android.widget.AbsListView;

/**
 * Forwards scroll events to the optional listView.scrollListener, which may be null.
 */
final class GrouponHomeScrollListener
  implements AbsListView.OnScrollListener
{
  final GrouponHomeListView listView;

  GrouponHomeScrollListener(GrouponHomeListView paramGrouponHomeListView)
  {
    this.listView = paramGrouponHomeListView;
  }

  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    if (this.listView.scrollListener != null)
      this.listView.scrollListener.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
    // Runs after the external listener, with the first visible item, the visible count and the
    // total count.
    GrouponHomeListView.loadMoreIfNeeded(this.listView, paramInt1, paramInt2, paramInt3);
  }

  @Override
  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    // Only forwarded; no internal handling for state changes.
    if (this.listView.scrollListener != null)
      this.listView.scrollListener.onScrollStateChanged(paramAbsListView, paramInt);
  }
}
