/*
 * Loads the next page of friends when scrolling comes to rest on the last item of the list.
 */
package com.mivilor.main.product.share;

import android.widget.AbsListView;

final class FriendsScrollListener
  implements AbsListView.OnScrollListener
{
  final SinaFriendsAndGroupActivity activity;

  FriendsScrollListener(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    switch (scrollState)
    {
    // 0 is SCROLL_STATE_IDLE. The page loads only when nextCursor is nonzero (more pages remain),
    // a footer is attached, and the last visible position is the final one, footer included.
    case 0:
      // load the next page once the list has stopped at its last item
      if (this.activity.nextCursor != 0 && this.activity.friendsList.getFooterViewsCount() > 0
          && view.getLastVisiblePosition() == view.getCount() - 1)
      {
        this.activity.loadingLayout.setVisibility(0);
        // While a search is running, the loading footer is shown but no request is made.
        if (!this.activity.isSearching)
        {
          this.activity.showProgress();
          this.activity.requestFriends(this.activity.accessToken);
        }
      }
      break;
    default:
      break;
    }
  }
}
