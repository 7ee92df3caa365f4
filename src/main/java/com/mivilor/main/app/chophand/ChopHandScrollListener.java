/*
 * Touch listener that loads the next page of similar products when the finger lifts with the
 * scroll view at its bottom, unless the activity has flagged that there is no more data.
 */
package com.mivilor.main.app.chophand;

import android.view.MotionEvent;
import android.view.View;

final class ChopHandScrollListener implements View.OnTouchListener {
    final MoreSimilarActivity activity;
    private int scrollY;

    ChopHandScrollListener(final MoreSimilarActivity activity) {
        this.activity = activity;
        this.scrollY = 0;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // On finger up at the bottom of the scroll view, load the next page
        if (motionEvent.getAction() == 1) {
            this.scrollY = activity.scrollView.getScrollY();
            if (this.scrollY == activity.gridScrollLayout.getHeight() - activity.scrollView.getHeight() && !activity.noMoreData) {
                activity.loadSimilarProducts(activity.productVo, activity.lastId);
            }
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls normally.
        return false;
    }
}
