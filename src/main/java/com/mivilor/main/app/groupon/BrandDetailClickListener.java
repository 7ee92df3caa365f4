package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

import java.util.HashMap;

/**
 * Tap on a brand group buy of a home tab: tracks its 1-based place and opens the brand's group
 * buys.
 */
final class BrandDetailClickListener implements View.OnClickListener {
    final GrouponHomeViewPagerFragment fragment;
    final int brandPosition;
    final long brandId;

    BrandDetailClickListener(GrouponHomeViewPagerFragment fragment, int brandPosition, long brandId) {
        this.fragment = fragment;
        this.brandPosition = brandPosition;
        this.brandId = brandId;
    }

    @Override
    public final void onClick(View view) {
        GrouponTracker.trackBrandClick(String.valueOf(brandPosition));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("brandId", String.valueOf(brandId));
        fragment.startActivity(fragment.getUrlIntent("yhd://brandgroupondetail", "grouponhome", params));
    }
}
