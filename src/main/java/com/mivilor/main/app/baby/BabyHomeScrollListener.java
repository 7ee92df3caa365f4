/*
 * Loads the next page of home photos when the list is scrolled to its end.
 */
package com.mivilor.main.app.baby;

import android.widget.AbsListView;

final class BabyHomeScrollListener implements AbsListView.OnScrollListener {
    final BabyHomeActivity activity;

    BabyHomeScrollListener(BabyHomeActivity act) {
        activity = act;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {
        // Fires when the last item is visible; for example, a first item of 8 with 4 visible gives
        // 12, which equals a total of 12. More pages must remain and no load may be running,
        // because onScroll repeats while the list sits at the bottom.
        if ((firstVisibleItem + visibleItemCount == totalItemCount)
                && activity.currPage < activity.totalPage && !activity.loading) {
            activity.loadPhotos(activity.currPage + 1);
        }
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
