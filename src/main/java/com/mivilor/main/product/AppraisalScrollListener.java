/*
 * Loads the appraisal screen's next page of experiences when its list is scrolled to the end.
 */
package com.mivilor.main.product;

import android.widget.AbsListView;

final class AppraisalScrollListener implements AbsListView.OnScrollListener {
    final ProductAppraisal appraisal;

    @Override
    public final void onScroll(AbsListView absListView, int i, int j, int k) {
        // A load starts only when fewer than totalSize entries are held, the list has rows, the
        // last row is visible (first 10 plus 5 visible equals 15 total) and no load is running.
        if (appraisal.experienceList.size() < appraisal.totalSize && k != 0 && i + j == k && !appraisal.isLoading) {
            appraisal.loadExperience();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i) {
    }

    AppraisalScrollListener(ProductAppraisal productappraisal) {
        appraisal = productappraisal;
    }
}
