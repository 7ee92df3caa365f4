package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.util.AppLinkHelper;

/**
 * Click on a home image (cluster row, floor or middle ad): tracks the area and slot, then opens
 * the image's app link.
 */
final class LinkClickListener implements View.OnClickListener {
    final GrouponFragment fragment;
    final int clickArea;
    final int rank;
    final String url;

    LinkClickListener(GrouponFragment fragment, int clickArea, int rank, String url) {
        this.fragment = fragment;
        this.clickArea = clickArea;
        this.rank = rank;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        GrouponTracker.trackFloorClick(clickArea + "_" + rank);
        AppLinkHelper.openAppLink(fragment.getActivity(), url, "grouponhome");
    }
}
