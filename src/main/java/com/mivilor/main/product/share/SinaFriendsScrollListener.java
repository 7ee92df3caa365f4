/*
 * Pages the friends list in SinaFriendsAndGroup by reacting only to the list coming to rest;
 * fling, touch-scroll and onScroll do nothing.
 */
package com.mivilor.main.product.share;

import android.view.View;
import android.widget.AbsListView;

import com.weibo.sdk.android.api.FriendshipsAPI;

final class SinaFriendsScrollListener implements AbsListView.OnScrollListener {

    final SinaFriendsAndGroup activity;

    SinaFriendsScrollListener(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_IDLE:
                // Load the next page once the list is scrolled to the footer
                if (activity.nextCursor != 0 && activity.friendsListView.getFooterViewsCount() > 0
                        && absListView.getLastVisiblePosition() == absListView.getCount()-1) {
                    // The loading bar shows on every qualifying stop, but loadingMore lets only
                    // one request out until handleResult clears it.
                    activity.loadingBar.setVisibility(View.VISIBLE);
                    if (!activity.loadingMore) {
                        activity.loadingMore = true;
                        FriendshipsAPI api = new FriendshipsAPI(activity.accessToken);
                        // Requests 50 friends for userId starting at the stored cursor. The
                        // response goes to SinaFriendsListListener, which appends the users and
                        // advances nextCursor.
                        api.friends(activity.userId, 50, activity.nextCursor, false, new SinaFriendsListListener(activity));
                    }
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }

    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
