/*
 * Asks the activity for the next page of brand promotions once the last list row is on screen,
 * unless all items are loaded or a load is already running.
 */
package com.mivilor.main.invalid;

import android.widget.AbsListView;

final class BrandListScrollListener implements AbsListView.OnScrollListener {
    final BrandPromotionActivity activity;

    BrandListScrollListener(final BrandPromotionActivity activity) {
        this.activity = activity;
    }

    public final void onScroll(AbsListView view, int currentPos, int currentScreenTop, int eachScreenCount) {
        // By position, the arguments are the first visible row, the visible count and the total
        // row count. For example, 14 + 6 == 20 means the final row is showing.
        if (currentPos + currentScreenTop == eachScreenCount) {
            if (activity.promotions.size() < activity.totalSize && !activity.loading) {
                activity.loadNextPage();
            }
        }
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
