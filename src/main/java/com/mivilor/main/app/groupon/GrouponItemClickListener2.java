/*
 * Holds the values captured when a home tab's group buy view is bound and, on tap, reports its
 * place and opens its summary page through the fragment's URL intent.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

import java.util.HashMap;

/**
 * Tap on a group buy of a home tab: tracks its 1-based place and opens its detail.
 */
final class GrouponItemClickListener2 implements View.OnClickListener {
    final GrouponHomeViewPagerFragment fragment;
    /**
     * Sent to tracking as its decimal string.
     */
    final int position;
    final long grouponId;
    final int siteType;

    GrouponItemClickListener2(GrouponHomeViewPagerFragment fragment, int position, long grouponId, int siteType) {
        this.fragment = fragment;
        this.position = position;
        this.grouponId = grouponId;
        this.siteType = siteType;
    }

    @Override
    public final void onClick(View view) {
        GrouponTracker.trackProductPosition(String.valueOf(position));
        HashMap<String, String> params = new HashMap<String, String>();
        // The id and the site type travel as strings under the grouponid and sitetype keys of the
        // intent's parameters.
        params.put("grouponid", String.valueOf(grouponId));
        params.put("sitetype", String.valueOf(siteType));
        fragment.startActivity(fragment.getUrlIntent("yhd://grouponsummary", "grouponhome", params));
    }
}
