/*
 * Plays an entry animation on the rows that first become visible after the brand list is reset,
 * using the fragment's animatedCount as a one-shot flag.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.widget.AbsListView;

final class BrandGrouponScrollListener implements AbsListView.OnScrollListener {

    final BrandGrouponFragment fragment;

    BrandGrouponScrollListener(final BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Animate the first visible rows once after a reset
        if (fragment.animatedCount < 0 && visibleItemCount > 0) {
            // Storing a non-negative count first makes the check false on later scroll callbacks,
            // so the rows animate only once per reset.
            fragment.animatedCount = visibleItemCount;

            for (int i = 0; i < visibleItemCount; i++) {
                // Child i is the i-th visible row and is passed i + 1, so the top row gets 1 and
                // the third gets 3.
                view.getChildAt(i).startAnimation(BrandGrouponFragment.createItemAnimation(i + 1));
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) { }

}
