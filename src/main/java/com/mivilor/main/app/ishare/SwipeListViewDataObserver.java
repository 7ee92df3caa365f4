/*
 * On every adapter data change, runs the default handling and then resets the owning
 * SwipeListView's swipe touch listener.
 */
package com.mivilor.main.app.ishare;

import android.database.DataSetObserver;

final class SwipeListViewDataObserver extends DataSetObserver {
    final SwipeListView listView;

    SwipeListViewDataObserver(SwipeListView swipeListView) {
        listView = swipeListView;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        listView.swipeTouchListener.reset();
    }
}
