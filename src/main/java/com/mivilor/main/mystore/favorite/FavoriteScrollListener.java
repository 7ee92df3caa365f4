/*
 * Starts loading the next page when the list is scrolled to its end while more favorites remain on
 * the server and no request is running.
 */
package com.mivilor.main.mystore.favorite;

import android.widget.AbsListView;

final class FavoriteScrollListener implements android.widget.AbsListView.OnScrollListener {
    final Favorite favorite;

    FavoriteScrollListener(Favorite favoriteActivity) {
        favorite = favoriteActivity;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer, e.g. 20 favorites plus the footer give 21, which
        // first 13 plus 8 visible reaches.
        if (favorite.favorites.size() < favorite.totalCount && firstVisibleItem + visibleItemCount == totalItemCount
                && !favorite.loading) {
            favorite.loadFavorites();
        }
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
