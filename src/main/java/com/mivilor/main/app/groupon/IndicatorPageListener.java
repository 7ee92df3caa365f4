/*
 * Keeps the banner dots in step with the gallery: each selected gallery position is wrapped onto
 * the banner list and shown as a 1-based page out of the list size.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.view.EcoGalleryAdapterView;
import com.mivilor.main.app.groupon.vo.GrouponItemConfigOut;

import java.util.List;

/**
 * A new banner shows: the dots mark it (1-based).
 */
final class IndicatorPageListener implements EcoGalleryAdapterView.e {
    final GrouponFragment fragment;
    final List<GrouponItemConfigOut> banners;
    final CircleFlowIndicator indicator;

    IndicatorPageListener(GrouponFragment fragment, List<GrouponItemConfigOut> banners, CircleFlowIndicator indicator) {
        this.fragment = fragment;
        this.banners = banners;
        this.indicator = indicator;
    }

    @Override
    public final void a(int position) {
        int size = banners.size();
        // The gallery position can run past the list, so it is wrapped: with 3 banners, position 7
        // gives page 7 % 3 + 1 = 2 of 3.
        indicator.setCurrentPage(position % size + 1, size);
    }
}
