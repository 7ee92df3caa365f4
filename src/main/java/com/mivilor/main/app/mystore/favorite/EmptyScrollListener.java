/*
 * A scroll listener whose callbacks both do nothing. An AbsListView holds one scroll listener, so
 * setting this one replaces any paging listener and scrolling then loads nothing.
 */
package com.mivilor.main.app.mystore.favorite;

import android.widget.AbsListView;

final class EmptyScrollListener implements android.widget.AbsListView.OnScrollListener {

	final FavoriteActivity activity;

	EmptyScrollListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
}
