package com.mivilor.main.mystore.favorite;

import android.widget.AbsListView;

final class FavoriteScrollListener implements android.widget.AbsListView.OnScrollListener {
    final Favorite favorite;

    FavoriteScrollListener(Favorite favorite1) {
        favorite = favorite1;
    }

    /**
     * Loads the next page once the last row is visible, more items remain and no load is running.
     * Example: first 5 + visible 10 == total 15.
     */
    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
        if (favorite.favorites.size() < favorite.totalCount && i + j == k
                && !favorite.loading) {
            favorite.loadFavorites();
        }
    }

    public final void onScrollStateChanged(AbsListView abslistview, int i) {

    }
}
